package app.places

/**
 * A place the place search suggested: its id, the city and its country, and the text shown for
 * it, city and country together.
 */
data class GooglePlace(
    val placeId: String,
    val city: String,
    val countryCode: String,
    val cityAndCountry: String
)
