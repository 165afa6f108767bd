/*
 * Top-level prediction request holding questions, country and language, with the model identifier
 * serialized under model_id instead of id.
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCPredictionRequestData(
    @Expose @SerializedName("questions")
    val questions: SCQuestionsRequestData,
    @Expose @SerializedName("country")
    val country: String,
    @Expose @SerializedName("model_id")
    val id: String,
    @Expose @SerializedName("lang")
    val lang: String,
)
