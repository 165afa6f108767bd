/*
 * Gson request body for one skill: the skill text is required, while similarity and id default to
 * null.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCSkillsRequestData(
    @SerializedName("skill")
    @Expose
    val skill: String,
    @SerializedName("similarity")
    @Expose
    val similarity: Float? = null,
    @SerializedName("id")
    @Expose
    val id: Int? = null
)
