/*
 * Request payload for an employer location: city, country code, place id and user text.
 */
package wj

data class SCEmployerLocationRequest(
    val city: String,
    val countryCode: String,
    val placeId: String,
    val userText: String
)
