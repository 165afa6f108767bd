/*
 * Gson model of one skill entry in a response: skill text, plus nullable similarity and id that
 * default to null.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCSkillsResponseData(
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
