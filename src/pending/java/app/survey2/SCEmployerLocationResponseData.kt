package app.survey2

import n5.a_2
import n5.c_2

/**
 * Response body with the same four non-null fields as the request form.
 */
data class SCEmployerLocationResponseData(
    @field:a_2 @field:c_2("city") val city: String,
    @field:a_2 @field:c_2("countryCode") val countryCode: String,
    @field:a_2 @field:c_2("placeId") val placeId: String,
    @field:a_2 @field:c_2("userText") val userText: String
)
