/*
 * Gson shape of the employer location answer. Each of its four strings is non-null and is written
 * under its Kotlin name as the JSON key.
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCEmployerLocationAnswerData(
    @Expose @SerializedName("city")
    val city: String,
    @Expose @SerializedName("countryCode")
    val countryCode: String,
    @Expose @SerializedName("placeId")
    val placeId: String,
    @Expose @SerializedName("userText")
    val userText: String,
)
