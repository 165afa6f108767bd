package screening

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A questionnaire answer picked from a list (and, for a two-level list, from its sub-list).
 */
data class AnswerWithId(
    @field:JsonProperty("questionId") val questionId: String,
    @field:JsonProperty("answerId") val answerId: Int,
    @field:JsonProperty("subListAnswerId") val subListAnswerId: Int? = null
)
