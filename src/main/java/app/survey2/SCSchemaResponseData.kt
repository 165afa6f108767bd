package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Top-level schema; question order is kept as received.
 */
data class SCSchemaResponseData(
    @field:Expose @field:SerializedName("questions") val questions: List<SCQuestionResponseData>
)
