/*
 * Retrofit interface whose methods return RxJava Singles, so no request is sent until a Single is
 * subscribed. Paths have no leading slash, so Retrofit resolves them against the base URL's path.
 * Query values are URL-encoded by Retrofit. Every call except jobTitle is a GET.
 */
package answersapi

import app.survey.data.SCAnswersResponseData
import app.survey.data.SCDynamicSkillAnswerResponseData
import app.survey.data.SCJobTitleAnswerResponseData
import app.survey.data.SCJobTitleRequestData
import app.survey.data.SCSkillAnswerResponseData
import app.survey4.UniversityResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The salary planner's answer lookups: the answer options of the survey's choice questions, and
 * the suggestions for skills, job titles and universities as the user types.
 */
interface SCAnswersApi {

    /**
     * Takes no parameters and returns the full answer set in a single object rather than a list.
     */
    @GET("goldfish-api/apis/answers/v1/answers")
    fun answers(): Single<SCAnswersResponseData>

    /**
     * For example, skills("en", "jav") requests
     * goldfish-api/apis/answers/v1/skills?language=en&input=jav.
     */
    @GET("goldfish-api/apis/answers/v1/skills")
    fun skills(
        @Query("language") languageCode: String,
        @Query("input") input: String,
    ): Single<List<SCSkillAnswerResponseData>>

    /**
     * Same query parameters as skills, but on the dynamic path and with a different response type.
     */
    @GET("goldfish-api/apis/answers/v1/skills/dynamic")
    fun dynamicSkills(
        @Query("language") languageCode: String,
        @Query("input") input: String,
    ): Single<List<SCDynamicSkillAnswerResponseData>>

    /**
     * The only POST; the request object is serialized into the body by the converter set on the
     * Retrofit instance.
     */
    @POST("goldfish-api/apis/answers/v1/jobtitles")
    fun jobTitle(@Body request: SCJobTitleRequestData): Single<List<SCJobTitleAnswerResponseData>>

    /**
     * Filters by type and region instead of by user input.
     */
    @GET("goldfish-api/apis/answers/v1/universities")
    fun universities(
        @Query("type") type: String,
        @Query("region") region: String,
    ): Single<List<UniversityResponse>>
}
