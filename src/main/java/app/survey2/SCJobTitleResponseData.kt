/*
 * Gson response model for a job title with discipline, sub-discipline, global and local ids, and
 * name.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets these reflectively, so a key absent from JSON can yield null despite the non-null
 * String types.
 */
data class SCJobTitleResponseData(
    @field:Expose @field:SerializedName("discipline") val discipline: String,
    @field:Expose @field:SerializedName("globalJobTitleId") val globalJobTitleId: String,
    @field:Expose @field:SerializedName("jobTitleId") val jobTitleId: String,
    @field:Expose @field:SerializedName("name") val name: String,
    @field:Expose @field:SerializedName("subDiscipline") val subDiscipline: String
)
