/*
 * Free-text answer whose answerValue may be null and defaults to empty.
 */
package survey.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCFieldTypeTextApi(
    @field:JsonProperty("answerValue")
    val answerValue: String? = ""
)
