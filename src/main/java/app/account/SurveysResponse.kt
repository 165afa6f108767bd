package app.account

/**
 * The user's surveys as the survey service lists them.
 */
data class SurveysResponse(val surveys: List<SurveyResponse>)
