/*
 * Gson request body for a survey: user id and language metadata, plus a profile string that stays
 * fixed unless a caller overrides it.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCSurveyRequestData(
    @SerializedName("userId")
    @Expose
    val userId: SCUserIdRequestData,
    @SerializedName("metadata")
    @Expose
    val metadata: SCMetadataData,
    @SerializedName("profile")
    @Expose
    val profile: String = "SALARY_SURVEY_STEPSTONE_DE_ANDROID_APP_STANDALONE"
)
