/*
 * Holds a status string; reading it before it is set throws.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty

class StatusResponse {
    @JsonProperty("status")
    lateinit var status: String
}
