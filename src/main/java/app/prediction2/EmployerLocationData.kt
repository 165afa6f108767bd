/*
 * Wraps an SCEmployerLocationAnswerData object, which Gson nests under the key "answer".
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmployerLocationData(
    @Expose @SerializedName("answer")
    val answer: SCEmployerLocationAnswerData,
)
