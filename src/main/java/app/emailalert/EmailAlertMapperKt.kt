/*
 * Converts alert models into API objects and converts alert network responses into
 * EmailAlertCreateResponse. The four public map functions are thin entry points onto private
 * extension functions. Event flags come from the job agent event names, matched against "creation"
 * and "confirmation" while ignoring case. A null or empty event list gives false. Missing source
 * and criteria strings become empty strings.
 */
package app.emailalert

import app.model.SCAutoSuggestModel
import app.model.SCSearchCriteriaModel
import app.network.requests2.AlertRequest
import app.network.requests2.ConfigRequest
import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.api.JobAlertApi
import com.stepstone.base.api.SCUTagApi
import com.stepstone.base.api.hasAccountCreationEvent
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel

fun mapActive(model: ActiveEmailAlertModel): ActiveEmailAlertApi = model.toActiveApiModel()
fun mapInactive(model: InactiveEmailAlertModel): JobAlertApi = model.toInactiveApiModel()
fun mapCreation(request: AlertRequest): EmailAlertCreateResponse = request.toCreationResponse()
fun mapConfirmation(request: ConfigRequest): EmailAlertCreateResponse = request.toConfirmationResponse()

/**
 * True if any entry equals "confirmation" ignoring case, so ["Creation", "CONFIRMATION"] gives
 * true, and null or empty gives false.
 */
private fun containsConfirmation(list: List<String>?): Boolean {
    if (!list.isNullOrEmpty()) {
        for (event in list) {
            if (event.equals("confirmation", true)) {
                return true
            }
        }
    }
    return false
}


/**
 * Uses the same case-insensitive scan as containsConfirmation, but matches "creation".
 */
private fun containsCreation(list: List<String>?): Boolean {
    if (!list.isNullOrEmpty()) {
        for (event in list) {
            if (event.equals("creation", true)) {
                return true
            }
        }
    }
    return false
}

/**
 * A null utagData or a null event list both give false.
 */
private fun hasConfirmationFlag(utagData: SCUTagApi?): Boolean {
    return utagData?.jobAgentEvents?.let { containsConfirmation(it) } ?: false
}

private fun hasCreationFlag(utagData: SCUTagApi?): Boolean {
    return utagData?.jobAgentEvents?.let { containsCreation(it) } ?: false
}

private fun ActiveEmailAlertModel.toActiveApiModel(): ActiveEmailAlertApi =
    ActiveEmailAlertApi(what, where, alertSource.trackingParam)

/**
 * The criteria search goes in as what, the location as where.
 */
private fun InactiveEmailAlertModel.toInactiveApiModel() = JobAlertApi(
    SCSearchCriteriaModel(
        what = SCAutoSuggestModel(
            type = criteriaSearchModel.type,
            value = criteriaSearchModel.value
        ),
        filterItems = filters,
        radius = radius,
        where = where,
        sinceDate = sinceDate
    ),
    null,
    false,
    null,
    email,
    source.trackingParam,
    false
)

/**
 * Both creationId and confirmationId take the same jobAgentId, and the account-created flag is
 * always false on this path.
 */
private fun AlertRequest.toCreationResponse(): EmailAlertCreateResponse {
    val responseData = data
    return EmailAlertCreateResponse(
        source = responseData.jobAgentSource ?: "",
        creationId = responseData.jobAgentId.toString(),
        confirmationId = responseData.jobAgentId.toString(),
        isEventCreated = containsCreation(responseData.jobAgentEvents),
        isEventConfirmed = containsConfirmation(responseData.jobAgentEvents),
        isCandidateEventAccountCreated = false,
        searchCriteria = responseData.jobAgentSelectedCriteria ?: ""
    )
}

/**
 * Unlike the creation path, the two ids differ: creationId is the pending id and confirmationId is
 * the final id, each empty when missing. The source, flags and criteria all come from the optional
 * utagData.
 */
private fun ConfigRequest.toConfirmationResponse(): EmailAlertCreateResponse {
    val responseData = data
    val utagData = responseData.utagData
    return EmailAlertCreateResponse(
        source = utagData?.jobAgentSource ?: "",
        creationId = responseData.jobAgentPendingId ?: "",
        confirmationId = responseData.jobAgentId ?: "",
        isEventCreated = hasCreationFlag(utagData),
        isEventConfirmed = hasConfirmationFlag(utagData),
        isCandidateEventAccountCreated = utagData.hasAccountCreationEvent,
        searchCriteria = utagData?.jobAgentSelectedCriteria ?: ""
    )
}
