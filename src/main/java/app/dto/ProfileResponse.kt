/*
 * Holds the profile object from the JSON key profile, or null when absent.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SCProfileApi

class ProfileResponse {
    @JsonProperty("profile")
    var profile: SCProfileApi? = null
        private set
}
