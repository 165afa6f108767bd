/*
 * Gson model of one survey as the server returns it: answers, timestamps, finished flag, metadata,
 * type, uuid, user and question schema.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCSurveyResponseData(
    @SerializedName("answers")
    @Expose
    val userAnswers: SCUserAnswersResponseData,
    @SerializedName("creationTime")
    @Expose
    val creationTime: String,
    @SerializedName("finished")
    @Expose
    val finished: Boolean,
    @SerializedName("metadata")
    @Expose
    val metadata: SCMetadataData,
    @SerializedName("modificationTime")
    @Expose
    val modificationTime: String,
    @SerializedName("surveyType")
    @Expose
    val surveyType: String,
    @SerializedName("surveyTypeVariant")
    @Expose
    val surveyTypeVariant: String,
    @SerializedName("uuid")
    @Expose
    val uuid: String,
    @SerializedName("user")
    @Expose
    val user: SCUserResponseData,
    @SerializedName("schema")
    @Expose
    val schema: SCSchemaResponseData
)
