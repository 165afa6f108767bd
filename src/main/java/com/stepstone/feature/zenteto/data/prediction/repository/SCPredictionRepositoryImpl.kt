/*
 * Gets a salary prediction for a survey and maps the API answer to a salary range. Both public
 * methods go through predictFromSurvey. One takes a survey from the caller, and the other parses
 * the survey stored as JSON in preferences. predictFromSurvey reads the model id from config,
 * picks a request language from the employer location's country and calls predict.
 */
package com.stepstone.feature.zenteto.data.prediction.repository

import app.prediction.PredictionApi
import app.prediction2.toPredictionRequest
import app.salary.SCPredictionResponse
import app.survey2.SCSurveyResponseData
import app.survey2.fromJson2
import com.stepstone.base.util.SCLocaleUtil
import io.reactivex.Single
import repository.AppPreferences
import repository.ConfigRepository
import galtavan.toSalaryRange
import toothpick.InjectConstructor
import prediction.PredictionRepository

@InjectConstructor
class SCPredictionRepositoryImpl(
    private val predictionApi: PredictionApi,
    private val preferencesRepository: AppPreferences,
    private val configRepository: ConfigRepository,
    private val localeUtil: SCLocaleUtil
) : PredictionRepository {

    private fun predictFromSurvey(
        surveyData: SCSurveyResponseData
    ): Single<SCPredictionResponse> {
        // Read from config on every call, so a changed key takes effect on the next prediction.
        val modelId = configRepository.getZenteToApiKey()
        // The request language is derived from the employer location's country code
        val request = surveyData.toPredictionRequest(
            localeUtil.getFirstLanguageForCountry(surveyData.userAnswers.employerLocation?.countryCode?.lowercase()).code
        )
        // The response is converted to a salary range only after the API call succeeds; errors
        // pass through unchanged.
        return predictionApi.predict(modelId, request).map { it.toSalaryRange() }
    }

    /**
     * The stored JSON is read and parsed when this method is called, not when the Single is
     * subscribed, so a problem in parsing surfaces at call time.
     */
    override fun getPredictionForStoredSurvey(): Single<SCPredictionResponse> {
        return predictFromSurvey(
            surveyData = preferencesRepository.getZenteToSurvey().fromJson2()
        )
    }

    override fun getPrediction(surveyData: SCSurveyResponseData): Single<SCPredictionResponse> {
        return predictFromSurvey(
            surveyData = surveyData
        )
    }
}
