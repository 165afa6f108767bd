/*
 * Gson model for one schema question with type, key, required flag and forks.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCQuestionResponseData(
    @field:Expose @field:SerializedName("@type") val type: String,
    @field:Expose @field:SerializedName("key") val key: String,
    @field:Expose @field:SerializedName("required") val required: Boolean,
    @field:Expose @field:SerializedName("forks") val forks: List<SCForkResponseData>
)
