/*
 * Gson request body carrying the user's typed text and a list of languages; maxResultsCount is 10
 * unless the caller sets it.
 */
package app.survey.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCJobTitleRequestData(
	@Expose
	@SerializedName("userInput")
	val userInput: String,
	@Expose
	@SerializedName("languages")
	val languages: List<String>,
	@Expose
	@SerializedName("maxResultsCount")
	val maxResultsCount: Int = 10,
)
