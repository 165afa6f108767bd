package app.account

/**
 * The employer's place as the survey answer sends it: the city, its country and the place id,
 * with the text the user saw as userText.
 */
data class EmployerLocationRequest(
    val city: String,
    val countryCode: String,
    val placeId: String,
    val userText: String
)
