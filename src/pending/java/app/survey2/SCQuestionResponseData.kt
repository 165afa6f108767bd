package app.survey2

import n5.a_2
import n5.c_2

data class SCQuestionResponseData(
    @field:a_2 @field:c_2("@type") val type: String,
    @field:a_2 @field:c_2("key") val key: String,
    @field:a_2 @field:c_2("required") val required: Boolean,
    @field:a_2 @field:c_2("forks") val forks: List<SCForkResponseData>
)
