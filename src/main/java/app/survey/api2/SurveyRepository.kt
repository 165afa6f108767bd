package app.survey.api2

import app.account.SurveyConfig
import app.account.SurveyResponse
import app.survey2.SurveyState
import io.reactivex.Completable
import io.reactivex.Single

/**
 * fetchSurvey and observeSurveyState only signal completion or error; the Single calls also emit a
 * value.
 */
interface SurveyRepository {

    fun fetchSurvey(surveyRequest: SurveyConfig, language: String): Completable

    fun submitSurvey(surveyRequest: SurveyConfig): Single<SurveyResponse>

    fun fetchSurveyMetadata(surveyRequest: SurveyConfig): Single<SurveyState>

    fun updateSurvey(surveyRequest: SurveyConfig): Single<SurveyResponse>

    fun observeSurveyState(): Completable

}
