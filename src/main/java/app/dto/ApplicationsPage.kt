/*
 * Page of job applications read from JSON. Only items can be read outside the class; the two
 * counters are private and start at 0.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.JobApplicationApi

/**
 * NON_NULL drops null properties when this object is serialized.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ApplicationsPage {
    @JsonProperty("totalApplications")
    private var totalApplications = 0

    @JsonProperty("totalArchivedApplications")
    private var totalArchivedApplications = 0

    @JsonProperty("items")
    var items: List<JobApplicationApi> = emptyList()
        private set
}
