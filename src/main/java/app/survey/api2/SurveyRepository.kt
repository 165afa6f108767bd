package app.survey.api2

import app.account.SurveyConfig
import app.account.SurveyResponse
import app.survey2.SurveyState
import io.reactivex.Completable
import io.reactivex.Single

/**
 * createSurvey and finishSurvey only signal completion or error; the Single calls also emit a
 * value.
 */
interface SurveyRepository {

    fun createSurvey(surveyRequest: SurveyConfig, language: String): Completable

    fun getSurvey(surveyRequest: SurveyConfig): Single<SurveyResponse>

    fun getSurveyFromServer(surveyRequest: SurveyConfig): Single<SurveyState>

    fun getStoredSurvey(surveyRequest: SurveyConfig): Single<SurveyResponse>

    fun finishSurvey(): Completable

}
