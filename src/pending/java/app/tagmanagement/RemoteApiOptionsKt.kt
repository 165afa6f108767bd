package app.tagmanagement

import com.tealium.core.r_2

/**
 * Tag Management endpoint override read from the options map.
 */
val r_2.overrideTagManagementUrl: String?
    get() = this.k()["override_tag_management_url"] as? String
/**
 * Controls whether Remote Tag Management features can be enabled.
 * Setting null leaves the stored value unchanged.
 */
var r_2.remoteApiEnabled: Boolean?
    get() = this.k()["tag_management_remote_api_enabled"] as? Boolean
    set(value) {
        // Null is ignored rather than removing the key, so a stored flag can't be cleared through
        // this setter.
        value?.let {
            this.k().put("tag_management_remote_api_enabled", it)
        }
    }
