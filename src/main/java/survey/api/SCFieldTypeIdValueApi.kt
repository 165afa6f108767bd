/*
 * Holds one selectable answer as a numeric answerId and its answerValue text, bound by Jackson;
 * the Kotlin defaults are -1 and an empty string.
 */
package survey.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCFieldTypeIdValueApi(

    @field:JsonProperty("answerId")
    val answerId: Int = -1,

    @field:JsonProperty("answerValue")
    val answerValue: String = "",
)
