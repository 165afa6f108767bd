package screening

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A questionnaire answer typed as text.
 */
data class AnswerWithText(
    @field:JsonProperty("questionId") val questionId: String,
    @field:JsonProperty("answer") val answer: String
)
