package app.alerts2

import app.model.SearchCriteriaModel

/**
 * newJobsCount defaults to 0, so hasNewJobs is false unless a count is given.
 */
data class PushAlertListModel(val id: String,
                              val searchCriteriaModel: SearchCriteriaModel,
                              val countryCode: String,
                              val newJobsCount: Int = 0,
                              val isInactiveOrPaused: Boolean = false) {

    val hasNewJobs: Boolean
        get() = newJobsCount > 0
}
