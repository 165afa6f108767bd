/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.tagmanagementdispatcher

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.TealiumConfig

class TagManagementDispatcher {
    companion object : DispatcherFactory
}

val Dispatchers.TagManagement: DispatcherFactory get() = TagManagementDispatcher

var TealiumConfig.sessionCountingEnabled: Boolean?
    get() = options["session_counting_enabled"] as? Boolean
    set(value) {
        value?.let { options["session_counting_enabled"] = it }
    }
