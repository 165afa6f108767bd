/*
 * Describes one language entry with an id, name and level, read by Jackson.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class LanguageApi(
        @field:JsonProperty("id") val id: Int = -1,
        @field:JsonProperty("name") val name: String? = "",
        @field:JsonProperty("level") val level: String = ""
) {

    /**
     * Prints all three fields, e.g. id 3, null name and empty level give SCLanguageApi(id=3,
     * name=null, level=).
     */
    override fun toString(): String {
        return "SCLanguageApi(" +
                "id=$id, " +
                "name=$name, " +
                "level=$level)"
    }
}
