/*
 * Converts place data between GooglePlace suggestions, the employer-location request and response
 * models, and SCGooglePlaceAnswer, which sits in the middle of every conversion. Each mapping
 * copies placeId, city and countryCode unchanged.
 */
package app.survey

import app.account.EmployerLocationRequest
import app.account.EmployerLocationResponse
import app.survey2.SCEmployerLocationResponseData
import app.places.GooglePlace

fun List<GooglePlace>.fromPlaceSuggestions() = map { it.fromPlaceSuggestion() }

/**
 * The response's userText becomes cityAndCountry, and toPlaceEntity and toPlaceOption write it
 * back as userText.
 */
fun EmployerLocationResponse.fromPlaceDetails() = SCGooglePlaceAnswer(
    placeId = placeId,
    city = city,
    countryCode = countryCode,
    cityAndCountry = userText
)

fun SCGooglePlaceAnswer.toPlaceEntity() = SCEmployerLocationResponseData(
    city = city,
    countryCode = countryCode,
    placeId = placeId,
    userText = cityAndCountry
)

fun SCGooglePlaceAnswer.toPlaceOption() = EmployerLocationRequest(
    city = city,
    countryCode = countryCode,
    placeId = placeId,
    userText = cityAndCountry
)

fun GooglePlace.fromPlaceSuggestion() =
    SCGooglePlaceAnswer(
        placeId = placeId,
        city = city,
        countryCode = countryCode,
        cityAndCountry = cityAndCountry
    )
