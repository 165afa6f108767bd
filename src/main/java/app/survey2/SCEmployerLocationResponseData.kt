/*
 * Gson response model for an employer location; Gson fills fields reflectively, so a missing JSON
 * key can leave a non-null String property null.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCEmployerLocationResponseData(
    @field:Expose @field:SerializedName("city") val city: String,
    @field:Expose @field:SerializedName("countryCode") val countryCode: String,
    @field:Expose @field:SerializedName("placeId") val placeId: String,
    @field:Expose @field:SerializedName("userText") val userText: String
)
