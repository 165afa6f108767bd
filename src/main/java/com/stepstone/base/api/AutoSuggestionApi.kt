package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One autosuggestion of criteria/autosuggest: the shown text as id, its criteria type and the value
 * searched with.
 */
data class AutoSuggestionApi(
    @field:JsonProperty("id") val id: String = "",
    @field:JsonProperty("type") val type: String? = null,
    @field:JsonProperty("value") val value: String? = null
)
