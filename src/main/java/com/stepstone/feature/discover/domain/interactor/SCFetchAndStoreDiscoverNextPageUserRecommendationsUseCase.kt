/*
 * Builds the next-page load of Discover recommendations as a Completable: ids of listings already
 * stored, saved jobs and applied jobs are gathered, more offers skipping them are fetched
 * remotely, and the filtered offers are added to the local listing. Unlike the first page, nothing
 * is cleared and the shown flag is not changed; each successful page is reported as a search
 * results page instead.
 */
package com.stepstone.feature.discover.domain.interactor

import app.discover.UserRecommendationsUseCase
import app.model.OfferModel
import app.model.toIds
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import repository.AppPreferences
import repository.AppliedJobsRepository
import repository.AttractorOffersService
import repository.EventTrackingRepository
import repository.LoginView
import repository.RecommendationsLocalRepository
import repository.SavedJobsRepository
import repository.UserRepository
import search.tracking2.SearchMode
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase(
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

            val excludedJobsIds = arrayListOf<String>()

            // Already displayed, saved and applied jobs are left out of the next page
            Single.fromCallable {
                // Read before the fetch, so the request skips every listing already held in the
                // local repository.
                val displayedJobsIds = recommendationsLocalRepository.getListingItems().toIds()
                val savedJobsIds = savedJobsRepository.savedJobIds
                val appliedJobsIds = appliedJobsRepository.getServerIds()

                excludedJobsIds.addAll(displayedJobsIds)
                excludedJobsIds.addAll(savedJobsIds)
                excludedJobsIds.addAll(appliedJobsIds)

                // Returned only as the Single's value; the later steps read the captured list
                // directly.
                excludedJobsIds
            }
                    .flatMap {
                        recommendationsRemoteRepository.fetchUserRecommendations(getLocationOrDefault(),
                                params.limit, excludedJobsIds)
                    }
                    .doOnSuccess(this::logRecommendationsLoaded)
                    .onErrorResumeNext { fallbackOnError(it) }
                    .doOnError {
                        // A failure here leaves the stored listing untouched, so earlier pages
                        // stay visible; these steps run only for errors the fallback source emits.
                        trackFetchError(it)
                        onRecommendationsError(it)
                        authenticationFailureInterceptor.accept(it)
                    }
                    .doOnSuccess {
                        // Filtered items are added alongside the existing ones, since this chain
                        // does not clear the local listing.
                        val filteredItems = filterListings(it, excludedJobsIds, params)
                        recommendationsLocalRepository.addListingItems(filteredItems)

                        // The reported page number is currentPage plus one, so currentPage 2 is
                        // tracked as page 3; the ids sent are those of every fetched offer, before
                        // filtering.
                        eventTrackingRepository.trackSearchResultsPage(params.currentPage + 1,
                                it.toIds().toTypedArray(),
                                SearchMode.DISCOVER)
                    }
                    .ignoreElement()

        } else {

            // Null params fail at once with IllegalArgumentException, before any repository read.
            Completable.error(IllegalArgumentException("recommendation paramSCs shouldn't be null"))
        }
    }

    /**
     * Same fallback as the first page but tagged as the next page, so failures of the two loads
     * can be told apart.
     */
    private fun fallbackOnError(throwable: Throwable): SingleSource<out List<OfferModel>> =
            authenticationFailureSourceAppender.apply(throwable, "Suggested - next page")
}
