/*
 * Screening question settings; when keys are absent, required is false and maxLength is 0.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class QuestionSettingApi(
    @field:JsonProperty("required")
    var required: Boolean = false,

    @field:JsonProperty("maxLength")
    var maxLength: Int = 0
)
