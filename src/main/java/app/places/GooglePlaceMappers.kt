/*
 * Converts place response items, singly or as order-preserving lists, into GooglePlace models
 * field by field.
 */
package app.places

import app.places.GooglePlace

fun List<SCGooglePlaceResponseData>.toPlaceModels(): List<GooglePlace> =
        this.map { it.toPlaceModel() }

fun SCGooglePlaceResponseData.toPlaceModel(): GooglePlace =
        GooglePlace(placeId, city, countryCode, cityAndCountry)
