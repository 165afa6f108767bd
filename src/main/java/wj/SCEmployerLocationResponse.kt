/*
 * Employer location response. EMPTY holds blank strings in all four fields as a default value.
 */
package wj

data class SCEmployerLocationResponse(
    val city: String,
    val countryCode: String,
    val placeId: String,
    val userText: String
) {
    companion object {
        val EMPTY = SCEmployerLocationResponse("", "", "", "")
    }
}
