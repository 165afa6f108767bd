/*
 * Holds confirmed and pending email alerts from JSON; other code can read only confirmed.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.EmailAlertApi

class ConfirmedAndPendingApplications(
    @param:JsonProperty("confirmed") val confirmed: List<EmailAlertApi>,
    @JsonProperty("pending") private val pending: List<EmailAlertApi>
)
