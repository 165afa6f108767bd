/*
 * Caches screening questions per server id in BehaviorSubjects, so subscribers to fetchServerItems
 * get the latest stored CallResult and later ones; fetchServerItems itself sends no request.
 * Results are stored only through checkServerAvailable, which reuses a cached success or otherwise
 * asks the remote source and stores what comes back, then answers whether the result is a success.
 * The map keeps insertion order, and once it holds 25 entries the five oldest are dropped before a
 * new subject is added. A stored success is never replaced by a later failure.
 */
package com.stepstone.questionnaire.data.repository

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import app.dto.QuestionListPayload
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import app.questionnaire2.ServerRepository
import result.CallResult
import app.screening.model.ScreeningQuestionModel
import toothpick.InjectConstructor

/**
 * Keeps the screening questions of each server id in an in-memory cache of subjects.
 */
@Singleton
@InjectConstructor
class ScreeningQuestionsRepositoryImpl(
        requestFactory: SCRequestFactory,
        requestManager: SCNetworkRequestManager,
        screeningQuestionMapper: ScreeningQuestionsMapper
) : ServerRepository {

    companion object {
        private const val MAX_QUESTIONS_CACHED = 25
        private const val MAX_QUESTIONS_REMOVE = 5
    }

    /**
     * Insertion order is what lets evictOldEntries treat the first keys as the oldest.
     */
    private val idToScreeningQuestionsSubject = linkedMapOf<String, BehaviorSubject<CallResult<List<ScreeningQuestionModel>>>>()
    private val remoteSource = ScreeningQuestionsRemoteSource(requestManager, requestFactory, screeningQuestionMapper)

    override fun fetchServerItems(serverId: String): Observable<CallResult<List<ScreeningQuestionModel>>> {
        return getOrCreateSubject(serverId)
    }

    // Cached success first, then a successful remote result, otherwise the result of another remote fetch
    override fun checkServerAvailable(serverId: String): Single<Boolean> {
        return getCachedSuccessOrEmpty(serverId)
                .switchIfEmpty(fetchRemote(serverId).storeInCache(serverId).successOnlySingle())
                .switchIfEmpty(fetchRemote(serverId).storeInCache(serverId))
                .mapToSuccessFlag()
    }

    private fun evictOldEntries() {
        // With 25 entries, creating the 26th id first removes the five oldest, leaving 21.
        // Subscribers holding an evicted subject get no new results, since later stores go to a
        // fresh subject.
        if (idToScreeningQuestionsSubject.size >= MAX_QUESTIONS_CACHED) {
            idToScreeningQuestionsSubject.keys.take(MAX_QUESTIONS_REMOVE)
                    .forEach { idToScreeningQuestionsSubject.remove(it) }
        }
    }

    /**
     * Makes check-then-insert atomic, so concurrent callers for one id share a single subject.
     */
    @Synchronized
    private fun getOrCreateSubject(serverId: String): BehaviorSubject<CallResult<List<ScreeningQuestionModel>>> {
        var subject = idToScreeningQuestionsSubject[serverId]
        if (subject == null) {
            evictOldEntries()
            subject = BehaviorSubject.create()
            idToScreeningQuestionsSubject[serverId] = subject
        }
        return subject
    }

    private fun Maybe<CallResult<List<ScreeningQuestionModel>>>.successOnlyMaybe(): Maybe<CallResult<List<ScreeningQuestionModel>>> {
        return this.flatMap { toSuccessMaybeFlat(it) }
    }

    private fun Single<CallResult<List<ScreeningQuestionModel>>>.successOnlySingle(): Maybe<CallResult<List<ScreeningQuestionModel>>> {
        return this.flatMapMaybe { toSuccessMaybe(it) }
    }

    /**
     * Non-success becomes empty, letting the chain fall through to the next switchIfEmpty.
     */
    private fun toSuccessMaybe(callResult: CallResult<List<ScreeningQuestionModel>>): Maybe<CallResult<List<ScreeningQuestionModel>>> {
        return when (callResult) {
            is CallResult.Success -> Maybe.just<CallResult<List<ScreeningQuestionModel>>>(callResult)
            else -> Maybe.empty()
        }
    }

    private fun toSuccessMaybeFlat(callResult: CallResult<List<ScreeningQuestionModel>>): Maybe<CallResult<List<ScreeningQuestionModel>>> {
        return when (callResult) {
            is CallResult.Success -> Maybe.just<CallResult<List<ScreeningQuestionModel>>>(callResult)
            else -> Maybe.empty()
        }
    }

    private fun getCachedSuccessOrEmpty(serverId: String): Maybe<CallResult<List<ScreeningQuestionModel>>> {
        // This also creates a subject for an unknown id. A subject without a value yields null,
        // which makes Maybe.fromCallable complete empty.
        return Maybe.fromCallable<CallResult<List<ScreeningQuestionModel>>> { getOrCreateSubject(serverId).value }.successOnlyMaybe()
    }

    private fun fetchRemote(serverId: String): Single<CallResult<List<ScreeningQuestionModel>>> {
        return remoteSource.fetchQuestions(serverId)
    }

    private fun Single<CallResult<List<ScreeningQuestionModel>>>.mapToSuccessFlag(): Single<Boolean> {
        return this.map { isSuccess(it) }
    }

    private fun isSuccess(callResult: CallResult<List<ScreeningQuestionModel>>): Boolean {
        return callResult is CallResult.Success
    }

    private fun Single<CallResult<List<ScreeningQuestionModel>>>.storeInCache(serverId: String): Single<CallResult<List<ScreeningQuestionModel>>> = map { callResult ->
        val subject = getOrCreateSubject(serverId)
        // The failure still goes back to the caller, while the subject keeps showing the earlier
        // success.
        if (subject.value is CallResult.Success && callResult is CallResult.Failure) {
            callResult
        } else {
            subject.onNext(callResult)
            callResult
        }
    }

    /**
     * Created by the repository itself rather than injected; it does the actual lookup request.
     */
    class ScreeningQuestionsRemoteSource(
            private val requestManager: SCNetworkRequestManager,
            private val requestFactory: SCRequestFactory,
            private val screeningQuestionMapper: ScreeningQuestionsMapper) {

        /**
         * Errors from the request, the cast or the mapping are caught by onErrorReturnItem and
         * turned into CallResult.Failure().
         */
        fun fetchQuestions(serverId: String): Single<CallResult<List<ScreeningQuestionModel>>> {
            return Single.fromCallable {
                requestManager.executeSync(requestFactory.createServerLookupRequest(serverId))
            }.map { it.data as QuestionListPayload }
                    .map<CallResult<List<ScreeningQuestionModel>>> {
                        CallResult.Success(screeningQuestionMapper.mapQuestions(it.questions))
                    }
                    .onErrorReturnItem(CallResult.Failure())
        }
    }

}
