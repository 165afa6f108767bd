/*
 * Implements AnswersRepository on top of SCAnswersApi. The skill, job-title and dynamic-skill
 * lookups attach a language code from SCAnswersLanguageProvider and map each response to a domain
 * list. The full answer set is cached in preferences as JSON: getAnswers serves the cache when it
 * exists, otherwise it fetches and stores, and prefetchAnswers always refreshes it. Universities
 * are returned as the API gives them.
 */
package com.stepstone.feature.zenteto.data.answers.repository

import app.survey.data.SCJobTitleRequestData
import app.survey.data.fromJson3
import app.survey.data.toDomain
import app.survey.data.toDomainList
import app.survey.data.toJson3
import app.survey4.AnswersResponse
import app.survey4.DynamicSkillAnswerResponse
import app.survey4.JobTitleAnswerResponse
import app.survey4.SkillAnswerResponse
import app.survey4.UniversityResponse
import app.survey4.rawValue
import app.survey4.typeLabel
import com.stepstone.feature.zenteto.data.network.interceptor.SCAnswersLanguageProvider
import app.answer.AnswerId
import io.reactivex.Completable
import io.reactivex.Single
import data.dictionary.AnswersRepository
import repository.AppPreferences
import toothpick.InjectConstructor
import answersapi.SCAnswersApi

@InjectConstructor
class SCAnswersRepositoryImpl(
    private val answersApi: SCAnswersApi,
    private val preferencesRepository: AppPreferences,
    private val languageProvider: SCAnswersLanguageProvider
) : AnswersRepository {

    override fun getSkills(input: String): Single<List<SkillAnswerResponse>> {
        // The language is read again on each call, so a changed country preference takes effect on
        // the next lookup.
        val languageCode = languageProvider.getLanguageCode()
        return answersApi
            .skills(languageCode, input)
            .map { it.toDomainList() }
    }

    override fun getJobTitles(input: String): Single<List<JobTitleAnswerResponse>> {
        val languageCode = languageProvider.getLanguageCode()
        // Job titles take a request object with the input and a one-element language list, while
        // the skill calls get language and input as separate arguments.
        val request = SCJobTitleRequestData(input, listOf(languageCode))
        return answersApi
            .jobTitle(request)
            .map { it.toDomainList() }
    }

    override fun getDynamicSkills(input: String): Single<List<DynamicSkillAnswerResponse>> {
        val languageCode = languageProvider.getLanguageCode()
        return answersApi
            .dynamicSkills(languageCode, input)
            .map { it.toDomainList() }
    }

    /**
     * Answers already stored in preferences are used with no network call; otherwise they are
     * fetched and stored.
     */
    override fun getAnswers(): Single<AnswersResponse> {
        // The cache check runs when getAnswers is called, not when the Single is subscribed.
        return if (preferencesRepository.hasZenteToFormAnswers()) {
            getStoredAnswers()
        } else {
            getAndStoreAnswers()
        }
    }

    private fun getAndStoreAnswers(): Single<AnswersResponse> {
        return answersApi
            .answers()
            .map { it.toDomain() }
            .map { storeAnswers(it) }
    }

    /**
     * Single.just takes an already computed value, so the preference read and JSON parse happen at
     * call time; a parse failure is thrown from getAnswers instead of being emitted as an error.
     */
    private fun getStoredAnswers(): Single<AnswersResponse> {
        // Stored answers are read from the same preference storeAnswers writes.
        return Single.just(preferencesRepository.getZenteToFormAnswers().fromJson3())
    }

    private fun storeAnswers(answers: AnswersResponse): AnswersResponse {
        preferencesRepository.setZenteToFormAnswers(answers.toJson3())
        return answers
    }

    override fun prefetchAnswers(): Completable {
        // The cache is bypassed and overwritten; ignoreElement drops the value, so completion
        // means the answers were stored.
        return getAndStoreAnswers()
            .ignoreElement()
    }

    override fun getUniversities(type: AnswerId, region: AnswerId): Single<List<UniversityResponse>> {
        // The AnswerId values are passed as typeLabel and rawValue, and the result is not mapped.
        return answersApi
            .universities(type.typeLabel, region.rawValue)
    }
}
