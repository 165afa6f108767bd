/*
 * Gson model for one answer option, read from the JSON keys id, order, slug and text;
 * AnswerResponseMappingKt converts it to AnswerResponse.
 */
package app.survey.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCAnswerResponseData(
	@Expose
	@SerializedName("id")
	val id: Int,
	@Expose
	@SerializedName("order")
	val order: Int,
	@Expose
	@SerializedName("slug")
	val slug: String,
	@Expose
	@SerializedName("text")
	val text: String
)
