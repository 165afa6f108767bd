/*
 * Result of a job application read from JSON: its id and redirect URL, each null when absent.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty

class JobApplicationResult {
    @JsonProperty("jobApplicationId")
    var jobApplicationId: String? = null
        private set

    @JsonProperty("redirectUrl")
    var redirectUrl: String? = null
        private set
}
