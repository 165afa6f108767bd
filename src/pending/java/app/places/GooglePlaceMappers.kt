package app.places

import app.location.GooglePlace

fun List<SCGooglePlaceResponseData>.toPlaceModels(): List<GooglePlace> =
        this.map { it.toPlaceModel() }

/**
 * Argument order must match the GooglePlace constructor.
 */
fun SCGooglePlaceResponseData.toPlaceModel(): GooglePlace =
        GooglePlace(placeId, city, countryCode, cityAndCountry)
