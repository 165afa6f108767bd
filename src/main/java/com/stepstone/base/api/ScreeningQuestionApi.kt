/*
 * Describes one screening question bound through constructor parameters, with settings and an
 * optional list of answer values.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ScreeningQuestionApi(
        @JsonProperty("questionId") val questionId : String,
        @JsonProperty("groupId") val groupId : String,
        @JsonProperty("questionNumber") val questionNumber : Int,
        @JsonProperty("title") val title : String,
        @JsonProperty("type") val type: String,
        @JsonProperty("settings") val settings: QuestionSettingApi = QuestionSettingApi(),
        @JsonProperty("values") val values : List<QuestionValueApi>?
)
