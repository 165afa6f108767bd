/*
 * Models one survey question with its id, title, optional hint and defaultAnswerId, plus a
 * nullable slot for each answer-field kind (radio buttons, dropdown, radio-with-dropdown,
 * autosuggest and free text) built from the other answer classes in this package. These slots
 * default to null rather than to an empty list, unlike dropdown in the radio-with-dropdown class.
 */
package survey.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCQuestionApi(

    @field:JsonProperty("questionId")
    val questionId: String = "",

    @field:JsonProperty("title")
    val title: String = "",

    @field:JsonProperty("hint")
    val hint: String? = "",

    @field:JsonProperty("defaultAnswerId")
    val defaultAnswerId: Int? = null,

    @field:JsonProperty("radioButton")
    val radioButton: List<SCFieldTypeIdValueApi>? = null,

    @field:JsonProperty("dropdown")
    val dropdown: List<SCFieldTypeIdValueApi>? = null,

    @field:JsonProperty("radioButtonWithDropdown")
    val radioButtonWithDropdown: List<SCFieldTypeRadioButtonWithDropdownApi>? = null,

    @field:JsonProperty("autosuggest")
    val autosuggest: SCFieldTypeAutoSuggestApi? = null,

    @field:JsonProperty("freeText")
    val freeText: SCFieldTypeTextApi? = null
)
