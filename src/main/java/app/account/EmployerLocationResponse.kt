/*
 * Same fields as EmployerLocationRequest. EMPTY compares by value, so any response with the same
 * four values equals it.
 */
package app.account

/**
 * The employer's place as the survey service returns it.
 */
data class EmployerLocationResponse(
    val city: String,
    val countryCode: String,
    val placeId: String,
    val userText: String
) {
    companion object {
        /** Stands for a survey with no employer location answered yet. */
        val EMPTY = EmployerLocationResponse("", "", "", "")
    }
}
