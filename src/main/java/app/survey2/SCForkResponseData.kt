/*
 * Gson model for one fork: a related question name and optional hideFor and showFor value lists.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCForkResponseData(
    @field:Expose @field:SerializedName("relatedQuestion") val relatedQuestion: String,
    @field:Expose @field:SerializedName("hideFor") val hideFor: List<String>?,
    @field:Expose @field:SerializedName("showFor") val showFor: List<String>?
)
