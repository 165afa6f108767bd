package app.tagmanagement

import com.tealium.core.TealiumConfig

/**
 * Tag Management endpoint override read from the options map.
 */
val TealiumConfig.overrideTagManagementUrl: String?
    get() = this.options["override_tag_management_url"] as? String
/**
 * Controls whether Remote Tag Management features can be enabled.
 * Setting null leaves the stored value unchanged.
 */
var TealiumConfig.remoteApiEnabled: Boolean?
    get() = this.options["tag_management_remote_api_enabled"] as? Boolean
    set(value) {
        // Null is ignored rather than removing the key, so a stored flag can't be cleared through
        // this setter.
        value?.let {
            this.options.put("tag_management_remote_api_enabled", it)
        }
    }
