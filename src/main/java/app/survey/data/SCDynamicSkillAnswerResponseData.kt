/*
 * Gson model pairing a skill name with its float similarity score; it is mapped to
 * DynamicSkillAnswerResponse.
 */
package app.survey.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCDynamicSkillAnswerResponseData(
	@Expose
	@SerializedName("skill")
	val skill: String,
	@Expose
	@SerializedName("similarity")
	val similarity: Float
)
