/*
 * Job listings read from the JSON key items, or null when absent.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.JobListing

class OfferItemsResponse {
    @JsonProperty("items")
    var items: List<JobListing>? = null
        private set
}
