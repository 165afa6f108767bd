package com.stepstone.feature.zenteto.data.survey.repository

import app.survey.api.SurveyApi
import app.survey2.SCSurveyAnswersRequestData
import app.survey2.SCSurveyResponseData
import app.survey2.SurveyState
import app.survey2.SCSurveysResponseData
import surveydata.fromJson
import surveydata.toAnswersModel
import surveydata.toJson
import surveydata.toSurvey
import surveydata.toSurveyRequest
import surveydata.toSurveys
import io.reactivex.Completable
import io.reactivex.Single
import repository.AppPreferences
import toothpick.InjectConstructor
import app.account.SurveyConfig
import surveymodel.SurveyResponse
import app.account.SurveyResponse2
import surveyrepository.SurveyRepository

@InjectConstructor
class SurveyRepositoryImpl(
    private val surveyApi: SurveyApi,
    private val preferencesRepository: AppPreferences,
) : SurveyRepository {

    companion object {

        /**
         * Stores the survey as JSON through setCountry, the same slot that lastLoginFlow is read
         * from elsewhere in this class.
         */
        private fun SCSurveyResponseData.saveSurvey(preference: AppPreferences) {
            preference.setCountry(this.toJson())
        }
    }

    private fun surveyFromStored(
        storedSurvey: String,
    ): Single<SurveyResponse> {
        // A survey that is not finished is returned as editable.
        val surveyResponseData = storedSurvey.fromJson()
        return Single.w(
            surveyResponseData.toSurvey(isEditable = !surveyResponseData.isFinished)
        )
    }

    /**
     * An empty or stale stored survey falls back to the server; otherwise the cached survey is
     * used and no request is made.
     */
    override fun getSurvey(surveyRequest: SurveyConfig): Single<SurveyResponse> {
        val storedSurvey = preferencesRepository.lastLoginFlow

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
        // Assumes the server result is FoundSurvey; a NoSurvey result makes the cast throw, which
        // fails the stream.
        return existingSurveyOrNull ?: getSurveyFromServer(surveyRequest)
            .x { response -> (response as SurveyState.FoundSurvey).survey }
    }

    // The stored survey belongs to another user than the requested one
    private fun isStoredSurveyStale(
        storedSurvey: String,
        surveyRequest: SurveyConfig
    ) = storedSurvey.fromJson().user.id != surveyRequest.userId

    /**
     * Order matters: a finished survey is persisted before the response is mapped, so later calls
     * can read it locally.
     */
    override fun getSurveyFromServer(surveyRequest: SurveyConfig): Single<SurveyState> {
        return surveyApi.getSurvey(surveyRequest.userId)
            .x { it.storeInterruptedSurvey() }
            .x { it.toSurveys() }
            .x { it.toSurveyFetchResult() }
    }

    /**
     * Unlike getSurvey, this never contacts the server and fails when no usable stored survey
     * exists.
     */
    override fun getStoredSurvey(surveyRequest: SurveyConfig): Single<SurveyResponse> {
        val storedSurvey = preferencesRepository.lastLoginFlow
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
        return surveyOrNull ?: Single.m(
            IllegalArgumentException("stored survey is empty")
        )
    }

    /**
     * Posts the stored answers as complete and saves the server's response in place of the local
     * copy.
     */
    override fun finishSurvey(): Completable {
        val surveyResponseData = preferencesRepository.lastLoginFlow.fromJson()
        return surveyApi.postAnswers(
            surveyId = surveyResponseData.uuid,
            answers = SCSurveyAnswersRequestData(
                isComplete = true,
                data = surveyResponseData.userAnswers.toAnswersModel()
            )
        )
            .x { surveyResponse -> surveyResponse.saveSurvey(preferencesRepository) }
            .v()
    }

    override fun createSurvey(
        surveyRequest: SurveyConfig,
        language: String,
    ): Completable {
        // The created survey replaces whatever survey was stored before.
        return surveyApi
            .createSurvey(
                surveyRequest.toSurveyRequest(language)
            )
            .x { surveyResponse -> surveyResponse.saveSurvey(preferencesRepository) }
            .v()
    }

    /**
     * Only the first survey is used when several are returned.
     */
    private fun SurveyResponse2.toSurveyFetchResult(): SurveyState {
        return if (surveys.isEmpty()) SurveyState.NoSurvey
        else if (surveys.isNotEmpty()
        ) SurveyState.FoundSurvey(surveys.first())
        else SurveyState.NoSurvey
    }

    /**
     * Only a finished first survey is cached; an unfinished one leaves the stored value untouched.
     */
    private fun SCSurveysResponseData.storeInterruptedSurvey(): SCSurveysResponseData {
        val survey = surveys.firstOrNull()?.takeIf { it.isFinished }
        if (survey != null) {
            preferencesRepository.setCountry(survey.toJson())
        }
        return this
    }
}
