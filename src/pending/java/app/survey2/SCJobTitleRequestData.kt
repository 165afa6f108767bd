package app.survey2

import n5.a_2
import n5.c_2

/**
 * Request body for a job title; every field is a required string.
 */
data class SCJobTitleRequestData(
    @field:a_2 @field:c_2("discipline") val discipline: String,
    @field:a_2 @field:c_2("globalJobTitleId") val globalJobTitleId: String,
    @field:a_2 @field:c_2("jobTitleId") val jobTitleId: String,
    @field:a_2 @field:c_2("name") val name: String,
    @field:a_2 @field:c_2("subDiscipline") val subDiscipline: String
)
