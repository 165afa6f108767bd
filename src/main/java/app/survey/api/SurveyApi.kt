/*
 * Declares Retrofit endpoints for listing, creating and answering surveys, each returning an
 * RxJava Single that emits one response body or an error.
 */
package app.survey.api

import app.survey2.SCSurveyAnswersRequestData
import app.survey2.SCSurveyRequestData
import app.survey2.SCSurveyResponseData
import app.survey2.SCSurveysResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface SurveyApi {

    /**
     * Lists surveys for a user; authority takes a fixed default when callers omit it.
     */
    @GET("goldfish-api/apis/survey/v2/survey")
    fun surveys(
        @Query("userId") userId: String,
        @Query("authority") authority: String = "portal.example",
    ): Single<SCSurveysResponseData>

    @POST("goldfish-api/apis/survey/v2/survey")
    fun createSurvey(
        @Body surveyData: SCSurveyRequestData,
    ): Single<SCSurveyResponseData>

    /**
     * surveyUuid is put into the path, so the answers go to that survey's own resource.
     */
    @PUT("goldfish-api/apis/survey/v2/survey/{surveyUuid}/answers")
    fun postAnswers(
        @Path("surveyUuid") surveyUuid: String,
        @Body surveyData: SCSurveyAnswersRequestData,
    ): Single<SCSurveyResponseData>
}
