/*
 * Declares the Rx-based source of survey answer data: one full answer set, lookups of skills, job
 * titles and dynamic skills from an input string, universities by two AnswerIds, and a Completable
 * prefetch.
 */
package data.dictionary

import app.survey4.AnswersResponse
import app.survey4.DynamicSkillAnswerResponse
import app.survey4.JobTitleAnswerResponse
import app.survey4.SkillAnswerResponse
import app.survey4.UniversityResponse
import app.answer.AnswerId
import io.reactivex.Completable
import io.reactivex.Single

interface AnswersRepository {
    fun getAnswers(): Single<AnswersResponse>
    fun getSkills(input: String): Single<List<SkillAnswerResponse>>
    fun getJobTitles(input: String): Single<List<JobTitleAnswerResponse>>
    fun getDynamicSkills(input: String): Single<List<DynamicSkillAnswerResponse>>
    fun getUniversities(type: AnswerId, region: AnswerId): Single<List<UniversityResponse>>
    fun prefetchAnswers(): Completable
}
