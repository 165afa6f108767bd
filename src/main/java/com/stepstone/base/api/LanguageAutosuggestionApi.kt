/*
 * Holds a language suggestion's id and name, both defaulting to empty strings.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class LanguageAutosuggestionApi (
        @field:JsonProperty("id") val id: String = "",
        @field:JsonProperty("name") val name: String = ""
) {

    /**
     * For example, id "7" with an empty name prints SCLanguagesAutosuggestionApi(id=7, name=).
     */
    override fun toString(): String {
        return "SCLanguagesAutosuggestionApi(" +
                "id=$id, " +
                "name=$name)"
    }
}
