/*
 * Data holder for one push alert row; the count and the inactive flag default to zero and false.
 */
package app.alerts2

import app.model.SCSearchCriteriaModel

data class PushAlertListModel(val id: String,
                              val searchCriteriaModel: SCSearchCriteriaModel,
                              val countryCode: String,
                              val newJobsCount: Int = 0,
                              val isInactiveOrPaused: Boolean = false) {

    /**
     * A count of zero or below gives false.
     */
    val hasNewJobs: Boolean
        get() = newJobsCount > 0
}
