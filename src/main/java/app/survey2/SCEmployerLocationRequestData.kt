/*
 * Gson request body for an employer location with city, country code, place id and user text;
 * @Expose keeps each field serialized when Gson skips unexposed fields.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCEmployerLocationRequestData(
    @field:Expose @field:SerializedName("city") val city: String,
    @field:Expose @field:SerializedName("countryCode") val countryCode: String,
    @field:Expose @field:SerializedName("placeId") val placeId: String,
    @field:Expose @field:SerializedName("userText") val userText: String
)
