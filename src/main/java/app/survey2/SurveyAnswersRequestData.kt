/*
 * Request body that sends the user's answers under the JSON key "answers", with a finished flag
 * that defaults to false.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCSurveyAnswersRequestData(
    @SerializedName("finished")
    @Expose
    val finished: Boolean = false,
    @SerializedName("answers")
    @Expose
    val userAnswers: SCUserAnswersRequestData
)
