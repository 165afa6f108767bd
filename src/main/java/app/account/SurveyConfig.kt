package app.account

/**
 * Names the user whose salary survey is read, created or updated.
 */
data class SurveyConfig(val userId: String)
