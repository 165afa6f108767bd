package app.survey.api

import app.survey2.SurveyAnswersRequestData
import app.survey2.SurveyRequestData
import app.survey2.SurveyResponseData
import app.survey2.SurveysResponseData
import fq.a_2
import fq.f_2
import fq.o_2
import fq.p_2
import fq.s_2
import fq.t_2
import io.reactivex.Single

internal interface SurveyApi {

    /**
     * The authority query parameter defaults to portal.example when the caller omits it.
     */
    @f_2("goldfish-api/apis/survey/v2/survey")
    fun surveys(
        @t_2("userId") userId: String,
        @t_2("authority") authority: String = "portal.example",
    ): Single<SurveysResponseData>

    /**
     * Creates a survey at the same path that lists surveys.
     */
    @o_2("goldfish-api/apis/survey/v2/survey")
    fun createSurvey(
        @a_2 surveyData: SurveyRequestData,
    ): Single<SurveyResponseData>

    /**
     * Answers are sent to the survey named by surveyUuid in the path.
     */
    @p_2("goldfish-api/apis/survey/v2/survey/{surveyUuid}/answers")
    fun postAnswers(
        @s_2("surveyUuid") surveyUuid: String,
        @a_2 surveyData: SurveyAnswersRequestData,
    ): Single<SurveyResponseData>
}
