package app.survey2

import app.account.SurveyResponse2

/**
 * Maps every survey, giving each the same interrupted flag, which is false by default.
 */
fun SCSurveysResponseData.toSurveys(interrupted: Boolean = false): SurveyResponse2 {
    return SurveyResponse2(
        surveys = this.surveys.map { it.toSurvey(interrupted = interrupted) },
    )
}
