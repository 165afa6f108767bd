/*
 * Builds the first-page load of Discover recommendations as a Completable: saved and applied job
 * ids are gathered, any stored listing is wiped, a fresh page is fetched remotely and the filtered
 * offers are stored. One exclusion list, filled in the first step, is shared by the fetch and the
 * filter. Failures pass through an authentication fallback before tracking, error reporting and
 * hiding the list.
 */
package com.stepstone.feature.discover.domain.interactor

import app.discover.UserRecommendationsUseCase
import app.model.OfferModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import logging.Logger
import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.Single
import repository.AppPreferences
import repository.AppliedJobsRepository
import repository.AttractorOffersService
import repository.EventTrackingRepository
import repository.LoginView
import repository.RecommendationsLocalRepository
import repository.SavedJobsRepository
import repository.UserRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    nonFatalEventTrackingRepository: LoginView,
    preferenceRepository: AppPreferences,
    userRepository: UserRepository,
    private val recommendationsRemoteRepository: AttractorOffersService,
    private val recommendationsLocalRepository: RecommendationsLocalRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val savedJobsRepository: SavedJobsRepository,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : UserRecommendationsUseCase(threadExecutor, postExecutionThread, rxFactory, recommendationsLocalRepository,
        nonFatalEventTrackingRepository, userRepository, preferenceRepository, eventTrackingRepository) {

    override fun buildUseCaseCompletable(params: SCAbstractDiscoverViewModel.PageParams?): Completable {
        return if(params != null) {

            // Filled inside the callable and read by later lambdas, so it must be complete before
            // flatMap builds the request; duplicates are kept, so 3 saved and 2 applied ids log 5
            // even if one job is in both.
            val excludedJobsIds = arrayListOf<String>()

            // Saved and applied jobs are left out of the recommendations
            Single.fromCallable {
                val savedJobsIds = savedJobsRepository.savedJobIds
                val appliedJobsIds = appliedJobsRepository.getServerIds()
                excludedJobsIds.addAll(savedJobsIds)
                excludedJobsIds.addAll(appliedJobsIds)

                Logger.log("ExcludedIds: ${excludedJobsIds.size}")
            }
                    .doOnSuccess {
                        // Runs after the ids are gathered but before the fetch, so a failed fetch
                        // leaves the local listing empty rather than showing the old first page.
                        if (recommendationsLocalRepository.hasListingItems()) {
                            recommendationsLocalRepository.clearListingItems()

                            Logger.log("Clearing user recommendations from local repository")
                        }
                    }
                    .flatMap {
                        // The callable's own value is ignored here; the request uses the captured
                        // exclusion list, the base class's location and the page limit from
                        // params.
                        recommendationsRemoteRepository.fetchUserRecommendations(getLocationOrDefault(),
                                params.limit, excludedJobsIds)
                    }
                    .doOnSuccess(this::logRecommendationsLoaded)
                    .onErrorResumeNext { fallbackOnError(it) }
                    .doOnError {
                        // Placed after onErrorResumeNext, so these steps run only for errors the
                        // fallback source emits.
                        trackFetchError(it)
                        onRecommendationsError(it)

                        // Stores the list as not shown after the failure.
                        recommendationsLocalRepository.setShown(false)
                        authenticationFailureInterceptor.accept(it)
                    }
                    .doOnSuccess {
                        // The fetched offers are filtered against the same exclusion ids; if none
                        // survive, setShown(false) is stored, otherwise true.
                        val filteredItems = filterListings(it, excludedJobsIds, params)
                        recommendationsLocalRepository.addListingItems(filteredItems)
                        recommendationsLocalRepository.setShown(filteredItems.isNotEmpty())
                    }
                    .ignoreElement()

        } else {

            // Null params fail at once with IllegalArgumentException, so no repository is read or
            // cleared.
            Completable.error(IllegalArgumentException("recommendation params shouldn't be null"))
        }
    }

    /**
     * Tags the error with the first-page label and returns the source the chain resumes with.
     */
    private fun fallbackOnError(throwable: Throwable): SingleSource<out List<OfferModel>> =
            authenticationFailureSourceAppender.apply(throwable, "Suggested - first page")
}
