/*
 * Place answer whose Named name is read from city on each access.
 */
package app.survey

data class SCGooglePlaceAnswer(
    val placeId: String,
    val city: String,
    val countryCode: String,
    val cityAndCountry: String
) : Named {

    override val name: String get() = city
}
