/*
 * Holds one place result: an id, a city, a country code and combined city-and-country text.
 */
package app.places

data class SCGooglePlaceResponseData(
        val placeId: String,
        val city: String,
        val countryCode: String,
        val cityAndCountry: String)
