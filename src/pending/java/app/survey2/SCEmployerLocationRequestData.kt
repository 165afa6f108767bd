package app.survey2

import n5.a_2
import n5.c_2

/**
 * Request body; all four fields are required and serialized under the names given.
 */
data class SCEmployerLocationRequestData(
    @field:a_2 @field:c_2("city") val city: String,
    @field:a_2 @field:c_2("countryCode") val countryCode: String,
    @field:a_2 @field:c_2("placeId") val placeId: String,
    @field:a_2 @field:c_2("userText") val userText: String
)
