/*
 * Gson model for one job-title result, with five string fields read from same-named JSON keys;
 * JobTitleMappingKt copies them unchanged into JobTitleAnswerResponse.
 */
package app.survey.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCJobTitleAnswerResponseData(
	@Expose
	@SerializedName("discipline")
	val discipline: String,
	@Expose
	@SerializedName("name")
	val name: String,
	@Expose
	@SerializedName("parentId")
	val parentId: String,
	@Expose
	@SerializedName("subDiscipline")
	val subDiscipline: String,
	@Expose
	@SerializedName("typeRelativeId")
	val typeRelativeId: String
)
