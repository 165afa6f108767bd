/*
 * Holds the outcome of creating or confirming an email alert: its source, both ids, the event
 * flags and the selected search criteria.
 */
package app.emailalert

data class EmailAlertCreateResponse(
    val source: String,
    val creationId: String,
    val confirmationId: String,
    val isEventCreated: Boolean = false,
    val isEventConfirmed: Boolean = false,
    val isCandidateEventAccountCreated: Boolean = false,
    val searchCriteria: String
)
