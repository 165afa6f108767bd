/*
 * Carries a logout method plus an optional journey point, null by default.
 */
package app.model

data class LogoutDetailsTrackingInfo(
    val logoutMethod: String,
    val userJourneyPoint: String? = null
)
