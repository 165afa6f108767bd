/*
 * Maps each survey in the list to SurveysResponse, giving all of them the same interrupted flag.
 */
package app.survey2

import app.account.SurveysResponse

fun SCSurveysResponseData.toSurveys(interrupted: Boolean = false): SurveysResponse {
    return SurveysResponse(
        surveys = this.surveys.map { it.toSurvey(interrupted = interrupted) },
    )
}
