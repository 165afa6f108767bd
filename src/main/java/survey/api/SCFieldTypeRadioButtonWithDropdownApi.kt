/*
 * Describes a radio-button choice that carries its own dropdown of sub-answers, each a
 * sublistAnswerId/sublistAnswerValue pair, plus an optional hint and a defaultSublistAnswerId that
 * is null when none is set.
 */
package survey.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCFieldTypeRadioButtonWithDropdownApi(

    @field:JsonProperty("answerId")
    val answerId: Int = -1,

    @field:JsonProperty("answerValue")
    val answerValue: String = "",

    @field:JsonProperty("hint")
    val hint: String? = "",

    @field:JsonProperty("defaultSublistAnswerId")
    val defaultSublistAnswerId: Int? = null,

    @field:JsonProperty("dropdown")
    val dropdown: List<SubAnswerTypeIdValueApi> = emptyList(),
) {
    /**
     * The JSON keys spell sublist in lowercase, while the Kotlin properties use subList.
     */
    data class SubAnswerTypeIdValueApi(

        @field:JsonProperty("sublistAnswerId")
        val subListAnswerId: Int = -1,

        @field:JsonProperty("sublistAnswerValue")
        val subListAnswerValue: String = "",
    )
}
