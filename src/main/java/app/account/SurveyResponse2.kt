package app.account

/**
 * The user's surveys as the survey service lists them.
 */
data class SurveyResponse2(val surveys: List<SurveyResponse>)
