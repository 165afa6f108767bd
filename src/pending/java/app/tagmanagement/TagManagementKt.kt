package app.tagmanagement

import com.tealium.core.d_2
import com.tealium.core.e_2

/**
 * Reads straight through to TagManagementSettings.tagManagement on every access, so nothing is
 * cached here.
 */
val app.tagmanagement.TagManagement: d_2
    get() = TagManagementSettings.tagManagement
