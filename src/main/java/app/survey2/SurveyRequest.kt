/*
 * Builds a survey request from a SurveyConfig by wrapping its userId through PlaceSource and
 * tagging the given language.
 */
package app.survey2

import app.account.PlaceSource
import app.account.SurveyConfig

fun SurveyConfig.toSurveyRequest(language: String): SCSurveyRequestData {
    val placeSource = PlaceSource(userId)
    return SCSurveyRequestData(
        userId = placeSource.toRequest(),
        metadata = SCMetadataData(
            language = language
        ),
    )
}
