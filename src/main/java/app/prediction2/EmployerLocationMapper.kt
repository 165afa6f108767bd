/*
 * Wraps a survey employer-location response's city, country code, place id and user text for the
 * prediction request.
 */
package app.prediction2

import app.survey2.SCEmployerLocationResponseData

fun SCEmployerLocationResponseData.toEmployerLocation() = EmployerLocationData(
    SCEmployerLocationAnswerData(
        this.city,
        this.countryCode,
        this.placeId,
        this.userText,
    )
)
