/*
 * One screening answer tied to its question and group; all four JSON fields are required.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ScreeningAnswerApi(
        @field:JsonProperty("questionId") val questionId: String,
        @field:JsonProperty("groupId") val groupId: String,
        @field:JsonProperty("type") val type: String,
        @field:JsonProperty("answer") val answer: String
)
