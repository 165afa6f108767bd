/*
 * Either there is no survey, or one survey holds a loaded SurveyResponse.
 */
package app.survey2

import app.account.SurveyResponse

sealed class SurveyState {
    object NoSurvey : SurveyState()
    data class Survey(val survey: SurveyResponse) : SurveyState()
}
