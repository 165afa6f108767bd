package screening

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A questionnaire consent answer.
 */
data class AnswerWithBoolean(
    @field:JsonProperty("questionId") val questionId: String,
    @field:JsonProperty("isConsentGiven") val isConsentGiven: Boolean
)
