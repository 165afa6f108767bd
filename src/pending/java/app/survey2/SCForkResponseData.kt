package app.survey2

import n5.a_2
import n5.c_2

/**
 * Missing hideFor or showFor lists arrive as null.
 */
data class SCForkResponseData(
    @field:a_2 @field:c_2("relatedQuestion") val relatedQuestion: String,
    @field:a_2 @field:c_2("hideFor") val hideFor: List<String>?,
    @field:a_2 @field:c_2("showFor") val showFor: List<String>?
)
