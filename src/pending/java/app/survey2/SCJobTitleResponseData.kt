package app.survey2

import n5.a_2
import n5.c_2

/**
 * Mirrors the request form field for field, so both must change together.
 */
data class SCJobTitleResponseData(
    @field:a_2 @field:c_2("discipline") val discipline: String,
    @field:a_2 @field:c_2("globalJobTitleId") val globalJobTitleId: String,
    @field:a_2 @field:c_2("jobTitleId") val jobTitleId: String,
    @field:a_2 @field:c_2("name") val name: String,
    @field:a_2 @field:c_2("subDiscipline") val subDiscipline: String
)
