package app.tagmanagement

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.tagmanagementdispatcher.TagManagementDispatcher

/**
 * Reads straight through to TagManagementDispatcher on every access, so nothing is
 * cached here.
 */
val Dispatchers.TagManagement: DispatcherFactory
    get() = TagManagementDispatcher
