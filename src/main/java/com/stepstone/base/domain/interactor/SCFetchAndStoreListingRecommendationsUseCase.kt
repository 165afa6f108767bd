/*
 * Refreshes the stored listing recommendations: on a non-null request it clears any stored ones,
 * then, only with the apply-screen recommender flag on, fetches offers, drops those already
 * applied to, keeps at most three and stores them. Fetch errors pass through an
 * authentication-failure appender, then the interceptor, tracking and a non-fatal report, in that
 * order, and still reach the subscriber. Two fields record list sizes as instance state shared
 * across runs of one instance.
 */
package com.stepstone.base.domain.interactor

import app.model.OfferModel
import app.model.SimilarListingsRequest as RecommendationParams
import app.network.errors.GenericApiError
import app.settings.FeatureFlag
import app.transform.CompletableUseCase
import com.android.volley.TimeoutError
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import app.contracts.FeatureFlags
import timber.log.Timber
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.SingleSource
import repository.AppliedJobsRepository
import repository.AttractorOffersService
import repository.EventTrackingRepository
import repository.LoginView
import repository.RecommendationsLocalRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCFetchAndStoreListingRecommendationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recommendationsRemoteRepository: AttractorOffersService,
    private val recommendationsLocalRepository: RecommendationsLocalRepository,
    private val nonFatalEventTrackingRepository: LoginView,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val featureResolver: FeatureFlags,
    private val eventTrackingRepository: EventTrackingRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<RecommendationParams>(
    threadExecutor, postExecutionThread, rxFactory
) {

    /**
     * Size of the list last returned by the remote fetch, set in the first doOnSuccess.
     */
    private var loadedCount: Int = 0
    /**
     * Size after removing already-applied offers but before take(3); e.g. 5 loaded with 1 applied
     * gives 4 here, though only 3 are stored.
     */
    private var unappliedCount: Int = 0

    override fun buildUseCaseCompletable(params: RecommendationParams?): Completable =
        if (params == null) {
            Completable.error(IllegalArgumentException("recommendation params shouldn't be null"))
        } else {
            when {
                // Runs eagerly when the Completable is built, not on subscription, so stored
                // recommendations are cleared even if the result is never subscribed or the flag
                // is off.
                recommendationsLocalRepository.hasRecommendations() -> {
                    recommendationsLocalRepository.clearRecommendations()
                    Timber.d("Clearing listing recommendations from local repository")
                }
            }

            when {
                // With the flag off the chain completes at once, leaving the store as cleared
                // above.
                featureResolver.isFeatureEnabled(FeatureFlag.SHOW_LISTING_RECOMMENDER_ON_APPLY_SCREEN) -> {
                    recommendationsRemoteRepository
                        .fetchRecommendations(params)
                        .doOnSuccess {
                            loadedCount = it.size
                            it.logLoadedRecommendations()
                        }
                        .onErrorResumeNext {
                            it.appendAuthenticationFailureSource()
                        }
                        .doOnError {
                            acceptAuthenticationFailure(it)
                            trackFetchError(it)
                            reportFetchError(it)
                        }
                        .map {
                            // keep at most three offers the user has not applied to yet
                            it.filterAlreadyApplied().take(3)
                        }
                        .doOnSuccess {
                            // Stores only the filtered list of up to three, which is empty when
                            // every fetched offer was already applied to.
                            recommendationsLocalRepository.setRecommendations(it)
                        }
                        .ignoreElement()
                }
                else -> {
                    Completable.complete()
                }
            }
        }

    private fun List<OfferModel>.logLoadedRecommendations() {
        Timber.d(
            "Listing Recommendations loaded from remote API: %s",
            this.joinToString { it.id }
        )
    }

    private fun acceptAuthenticationFailure(throwable: Throwable) {
        authenticationFailureInterceptor.accept(throwable)
    }

    private fun Throwable.appendAuthenticationFailureSource(): SingleSource<out List<OfferModel>> =
        authenticationFailureSourceAppender.apply(
            this,
            "Listing - recommendations"
        )

    /**
     * Reads the applied server ids once per call and drops offers whose id is among them; e.g. ids
     * [a, b, c] with b applied leave [a, c], and unappliedCount becomes 2.
     */
    private fun List<OfferModel>.filterAlreadyApplied(): List<OfferModel> {
        val appliedJobs = appliedJobsRepository.getServerIds()
        Timber.d("Already applied jobs: %s", appliedJobs.joinToString())
        return filterNot { appliedJobs.contains(it.id) }
            .also {
                unappliedCount = it.size
            }
    }

    private fun reportFetchError(e: Throwable) {
        // Uses a fixed text when the Throwable has no message, so the report never receives null.
        nonFatalEventTrackingRepository.showMessage(e.message ?: "Empty error message")
        Timber.d("Couldn't fetch job offer recommendations")
    }

    private fun trackFetchError(e: Throwable) {
        // Only a GenericApiError wrapping a Volley TimeoutError counts as a timeout; any other
        // failure, including a bare TimeoutError, is tracked as a generic error.
        if (e is GenericApiError && e.volleyError is TimeoutError) {
            eventTrackingRepository.trackRecommenderError(
                "timeout",
                "listing"
            )
        } else {
            eventTrackingRepository.trackRecommenderError(
                "error",
                "listing"
            )
        }
    }
}
