/*
 * Converts an email alert creation response plus its AlertSource into an AlertModel, and checks
 * whether the response carries a non-blank source.
 */
package app.alerts.json

import alertmodel.AlertModel
import app.emailalert.EmailAlertCreateResponse
import com.stepstone.base.domain.model.AlertSource

object AlertSourceMapper {

    @JvmStatic
    fun mapToAlertModel(emailAlertResponse: EmailAlertCreateResponse, source: AlertSource): AlertModel =
        buildAlertModel(emailAlertResponse, source)

    /**
     * Returns false when the response's source string is empty or whitespace only.
     */
    @JvmStatic
    fun hasDescription(emailAlertResponse: EmailAlertCreateResponse): Boolean =
        emailAlertResponse.source.isNotBlank()

    /**
     * Argument order must match AlertModel's constructor; only the tracking parameter comes from
     * source, all other values from the response.
     */
    private fun buildAlertModel(emailAlertResponse: EmailAlertCreateResponse, source: AlertSource) =
        AlertModel(
            source.trackingParam,
            emailAlertResponse.creationId,
            emailAlertResponse.confirmationId,
            emailAlertResponse.isEventCreated,
            emailAlertResponse.isEventConfirmed,
            emailAlertResponse.isCandidateEventAccountCreated,
            emailAlertResponse.searchCriteria
        )
}
