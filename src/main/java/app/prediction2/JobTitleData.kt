/*
 * Wraps an SCJobTitleAnswerData object, which Gson nests under "answer".
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JobTitleData(
    @Expose @SerializedName("answer")
    val answer: SCJobTitleAnswerData,
)
