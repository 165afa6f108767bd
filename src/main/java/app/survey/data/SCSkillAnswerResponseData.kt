/*
 * Gson model for a skill name with its integer id, mapped to SkillAnswerResponse.
 */
package app.survey.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCSkillAnswerResponseData(
	@Expose
	@SerializedName("skill")
	val skill: String,
	@Expose
	@SerializedName("id")
	val id: Int
)
