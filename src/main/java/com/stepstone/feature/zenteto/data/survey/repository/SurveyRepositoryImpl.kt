/*
 * Keeps one salary survey cached as JSON in preferences and keeps it in step with the survey API.
 * getSurvey uses the cached survey when it exists and belongs to the requested userId, and
 * otherwise fetches from the server. getStoredSurvey runs the same check but fails instead of
 * fetching. createSurvey and finishSurvey post to the API and overwrite the cache with the survey
 * the server returns. getSurveyFromServer caches the first survey it receives only if that survey
 * is finished. finishSurvey reads the cache, so a survey has to be stored before it is called.
 */
package com.stepstone.feature.zenteto.data.survey.repository

import app.survey.api.SurveyApi
import app.survey2.SCSurveyAnswersRequestData
import app.survey2.SCSurveyResponseData
import app.survey2.SurveyState
import app.survey2.SCSurveysResponseData
import app.survey2.fromJson2
import app.survey2.toAnswersModel
import app.survey2.toJson2
import app.survey2.toSurvey
import app.survey2.toSurveyRequest
import app.survey2.toSurveys
import io.reactivex.Completable
import io.reactivex.Single
import repository.AppPreferences
import toothpick.InjectConstructor
import app.account.SurveyConfig
import app.account.SurveyResponse
import app.account.SurveysResponse
import app.survey.api2.SurveyRepository

@InjectConstructor
class SurveyRepositoryImpl(
    private val surveyApi: SurveyApi,
    private val preferencesRepository: AppPreferences,
) : SurveyRepository {

    companion object {

        /**
         * Stores the survey as JSON in the salary planner's survey slot, which the reads in this
         * class use too.
         */
        private fun SCSurveyResponseData.saveSurvey(preference: AppPreferences) {
            preference.setZenteToSurvey(this.toJson2())
        }
    }

    /**
     * The interrupted flag is the inverse of finished, so a cached survey that is not yet finished
     * is reported as interrupted.
     */
    private fun surveyFromStored(
        storedSurvey: String,
    ): Single<SurveyResponse> {
        val surveyResponseData = storedSurvey.fromJson2()
        return Single.just(
            surveyResponseData.toSurvey(interrupted = !surveyResponseData.finished)
        )
    }

    override fun getSurvey(surveyRequest: SurveyConfig): Single<SurveyResponse> {
        val storedSurvey = preferencesRepository.getZenteToSurvey()

        // The empty check comes first, so the staleness check only parses a non-empty string.
        val existingSurveyOrNull = if (storedSurvey.isEmpty()) {
            null
        } else if (isStoredSurveyStale(
                storedSurvey = storedSurvey,
                surveyRequest = surveyRequest
            )
        ) {
            null
        } else {
            surveyFromStored(storedSurvey)
        }
        // Assumes the server result is Survey; a NoSurvey result makes the cast throw, which
        // fails the stream.
        return existingSurveyOrNull ?: getSurveyFromServer(surveyRequest)
            .map { response -> (response as SurveyState.Survey).survey }
    }

    // The stored survey belongs to another user than the requested one
    private fun isStoredSurveyStale(
        storedSurvey: String,
        surveyRequest: SurveyConfig
    ) = storedSurvey.fromJson2().user.userId != surveyRequest.userId

    /**
     * The steps run in order: cache the first survey if it is finished, convert the response to
     * the survey model, then choose Survey or NoSurvey.
     */
    override fun getSurveyFromServer(surveyRequest: SurveyConfig): Single<SurveyState> {
        return surveyApi.surveys(surveyRequest.userId)
            .map { it.storeInterruptedSurvey() }
            .map { it.toSurveys() }
            .map { it.toSurveyFetchResult() }
    }

    override fun getStoredSurvey(surveyRequest: SurveyConfig): Single<SurveyResponse> {
        val storedSurvey = preferencesRepository.getZenteToSurvey()
        val surveyOrNull = if (storedSurvey.isEmpty()) {
            null
        } else if (isStoredSurveyStale(
                storedSurvey = storedSurvey,
                surveyRequest = surveyRequest
            )
        ) {
            null
        } else {
            surveyFromStored(storedSurvey)
        }
        // Fails when nothing is cached or when the cache holds another user's survey; this method
        // never goes to the server.
        return surveyOrNull ?: Single.error(
            IllegalArgumentException("stored survey is empty")
        )
    }

    /**
     * The cached survey supplies the uuid and the answers. The survey is sent as finished, and the
     * server's reply replaces the cache. No cache is written if the post fails.
     */
    override fun finishSurvey(): Completable {
        val surveyResponseData = preferencesRepository.getZenteToSurvey().fromJson2()
        return surveyApi.postAnswers(
            surveyUuid = surveyResponseData.uuid,
            surveyData = SCSurveyAnswersRequestData(
                finished = true,
                userAnswers = surveyResponseData.userAnswers.toAnswersModel()
            )
        )
            .map { surveyResponse -> surveyResponse.saveSurvey(preferencesRepository) }
            .ignoreElement()
    }

    override fun createSurvey(
        surveyRequest: SurveyConfig,
        language: String,
    ): Completable {
        // The created survey replaces whatever was cached, including a survey that belonged to
        // another user.
        return surveyApi
            .createSurvey(
                surveyRequest.toSurveyRequest(language)
            )
            .map { surveyResponse -> surveyResponse.saveSurvey(preferencesRepository) }
            .ignoreElement()
    }

    /**
     * Only the first survey is used, and any others are ignored; an empty list gives NoSurvey,
     * which makes getSurvey fail when it casts.
     */
    private fun SurveysResponse.toSurveyFetchResult(): SurveyState {
        return if (surveys.isEmpty()) SurveyState.NoSurvey
        else if (surveys.isNotEmpty()
        ) SurveyState.Survey(surveys.first())
        else SurveyState.NoSurvey
    }

    /**
     * Only a first survey marked finished is written to the cache, and a missing or unfinished one
     * leaves the cache as it is. The receiver is returned unchanged so the chain can continue.
     */
    private fun SCSurveysResponseData.storeInterruptedSurvey(): SCSurveysResponseData {
        val survey = surveys.firstOrNull()?.takeIf { it.finished }
        if (survey != null) {
            preferencesRepository.setZenteToSurvey(survey.toJson2())
        }
        return this
    }
}
