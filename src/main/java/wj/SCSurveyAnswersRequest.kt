/*
 * Survey answers request wrapping the user's answers, with finished defaulting to false.
 */
package wj

import app.account.UserAnswersRequest

data class SCSurveyAnswersRequest(
        val finished: Boolean = false,
        val userAnswers: UserAnswersRequest
)
