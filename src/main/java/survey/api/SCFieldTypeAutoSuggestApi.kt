/*
 * Jackson-bound autosuggest answer: a type string plus a nullable answerValue that defaults to
 * empty.
 */
package survey.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCFieldTypeAutoSuggestApi(
    @field:JsonProperty("type")
    val type: String = "",

    @field:JsonProperty("answerValue")
    val answerValue: String? = "",
)
