/*
 * Fetches recommendations for the current user from the remote service and replaces the locally
 * stored set with them, cutting the list to three offers unless exactly seven were requested.
 * buildUseCaseCompletable sets isFullList from the requested size and clears the local store. It
 * then builds a chain in which getUserId picks the id, the error handlers track and report
 * failures, and limitRecommendations trims the result before it is stored. isFullList is shared
 * instance state: it is written when the Completable is built and read later by the stream
 * callbacks.
 */
package com.stepstone.base.domain.interactor

import app.model.OfferModel
import app.network.errors.GenericApiError
import app.transform.CompletableUseCase
import com.android.volley.TimeoutError
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import timber.log.Timber
import io.reactivex.Completable
import javax.inject.Inject
import executor.PostExecutionThread
import executor.ThreadExecutor
import repository.AppPreferences
import repository.AttractorOffersService
import repository.EventTrackingRepository
import repository.LoginView
import repository.RecommendationsLocalRepository
import repository.UserRepository

class SCFetchAndStoreUserRecommendationsUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                                    postExecutionThread: PostExecutionThread,
                                                                    rxFactory: SCRxFactory,
                                                                    private val recommendationsRemoteRepository: AttractorOffersService,
                                                                    private val recommendationsLocalRepository: RecommendationsLocalRepository,
                                                                    private val nonFatalEventTrackingRepository: LoginView,
                                                                    private val sessionUtil: SCSessionUtil,
                                                                    private val userRepository: UserRepository,
                                                                    private val preferencesRepository: AppPreferences,
                                                                    private val eventTrackingRepository: EventTrackingRepository)
    : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Holds the size of the last remote response before trimming; localCount holds the size of
     * what was stored.
     */
    private var remoteCount = 0
    private var localCount = 0
    private var isFullList = false

    override fun buildUseCaseCompletable(params: Int?): Completable {
        return params?.let {
            // For example, a size of 7 keeps the whole response and turns off error tracking,
            // while 5 or 10 stores at most three offers.
            isFullList = params == FULL_RECOMMENDATIONS_LIST_SIZE
            // Clearing runs when the Completable is built, not when it is subscribed, so a failed
            // fetch leaves the store empty.
            if (recommendationsLocalRepository.hasRecommendations()) {
                recommendationsLocalRepository.clearRecommendations()
                Timber.d("Clearing user recommendations from local repository")
            }
            // A logged-in user without a cached user object sends an empty id.
            getUserId().let { userId ->
                recommendationsRemoteRepository.fetchUserRecommendations(userId, params, null)
                        .doOnSuccess {
                            remoteCount = it.size
                            logRemoteLoaded(it)
                        }
                        .doOnError { e ->
                            trackRecommendationsError(e)
                            // doOnError only observes, so the error still ends the Completable
                            // after being tracked and reported.
                            logError(e)
                        }
                        .map { limitRecommendations(it) }
                        .doOnSuccess {
                            // With 10 remote offers and a size of 5, remoteCount is 10 and
                            // localCount is 3.
                            localCount = it.size
                            // Storing happens only on success; ignoreElement then drops the list,
                            // so callers see only completion.
                            recommendationsLocalRepository.setRecommendations(it)
                        }.ignoreElement()
            }
        } ?: Completable.error(IllegalArgumentException("recommendation params shouldn't be null"))
    }

    /**
     * Recommender errors are tracked only for the short list, labelled "timeout" when a
     * GenericApiError wraps a Volley TimeoutError and "error" otherwise.
     */
    private fun trackRecommendationsError(e: Throwable) {
        if (!isFullList) {
            when {
                e is GenericApiError && e.volleyError is TimeoutError ->
                    eventTrackingRepository.trackRecommenderError("timeout", "user")
                else ->
                    eventTrackingRepository.trackRecommenderError("error", "user")
            }
        }
    }

    private fun getUserId(): String =
            if (sessionUtil.isLoggedIn()) {
                userRepository.user?.id ?: ""
            } else {
                preferencesRepository.getInstallId()
            }


    private fun limitRecommendations(recommendations: List<OfferModel>) =
            if (!isFullList) {
                recommendations.take(RECOMMENDATIONS_LIST_LIMIT_SIZE)
            } else {
                recommendations
            }

    private fun logError(e: Throwable) {
        nonFatalEventTrackingRepository.showMessage(e.message ?: "Empty error message")
        Timber.d("Couldn't fetch user recommendations")
    }

    private fun logRemoteLoaded(list: List<OfferModel>) {
        Timber.d("User Recommendations loaded from remote API: %s", list.joinToString(transform = { it.id }))
    }

    companion object {
        private const val FULL_RECOMMENDATIONS_LIST_SIZE = 7
        private const val RECOMMENDATIONS_LIST_LIMIT_SIZE = 3
    }

}
