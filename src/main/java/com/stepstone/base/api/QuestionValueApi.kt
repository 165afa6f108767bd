/*
 * One selectable value and its label, either of which may be null.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class QuestionValueApi(
    @field:JsonProperty("value")
    var value: String? = null,
    @field:JsonProperty("label")
    var label: String? = null
)
