/*
 * Base for Completable use cases that load user recommendations for a page described by
 * PageParams. Subclasses call its protected helpers: filterListings trims fetched offers by
 * excluded ids and by the page window, and the error helpers report a failure through a view
 * message, a log line and a tracked event. The local recommendation store is read on every filter
 * call, so its current size drives the offset math.
 */
package app.discover

import app.model.OfferModel
import repository.AppPreferences
import repository.EventTrackingRepository
import repository.LoginView
import repository.RecommendationsLocalRepository
import repository.UserRepository
import app.network.errors.GenericApiError
import app.transform.CompletableUseCase
import com.android.volley.TimeoutError
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import logging.Logger
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * Abstract base class for user recommendations use cases.
 * Provides common functionality for filtering and tracking recommendations.
 */
abstract class UserRecommendationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    recommendationsLocalRepository: RecommendationsLocalRepository,
    nonFatalEventTrackingRepository: LoginView,
    userRepository: UserRepository,
    preferencesRepository: AppPreferences,
    eventTrackingRepository: EventTrackingRepository
) : CompletableUseCase<SCAbstractDiscoverViewModel.PageParams>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {
    /**
     * Listing items already held here count toward the page offset in filterListings.
     */
    private val recommendationsRepository = recommendationsLocalRepository
    private val nonFatalTrackingRepository = nonFatalEventTrackingRepository
    private val userRepository = userRepository
    private val preferencesRepository = preferencesRepository
    private val eventTrackingRepository = eventTrackingRepository

    /**
     * Filters out excluded jobs and caps the result by offset and limit.
     */
    protected fun filterListings(
        listingsToFilter: List<OfferModel>,
        excludedJobsIds: List<String>,
        params: SCAbstractDiscoverViewModel.PageParams
    ): List<OfferModel> {
        Logger.log("User Recommendations before filter: ${listingsToFilter.size}")

        val alreadyLoadedRecommendation = recommendationsRepository.getListingItems()

        // Drop excluded jobs, then cap the result by offset and limit
        val filteredList = listingsToFilter.filter { !excludedJobsIds.contains(it.id) }
        // The guard adds the already loaded items to the unfiltered input size. Example: 10
        // loaded, 20 fetched, offset 15 and limit 5 give withOffset 5, so 5 items are kept; offset
        // 25 and limit 10 give 15, which is capped to 10. With 0 loaded, 20 fetched and offset 30,
        // the whole filtered list is returned.
        val filteredListWithOffset = if (alreadyLoadedRecommendation.size + listingsToFilter.size > params.offset) {
            // Clamped at 0: with 20 loaded and offset 10, take(0) returns an empty list.
            val withOffset = (params.offset - alreadyLoadedRecommendation.size).coerceAtLeast(0)
            if (withOffset > params.limit) {
                filteredList.take(params.limit)
            } else {
                filteredList.take(withOffset)
            }
        } else {
            filteredList
        }

        Logger.log("User Recommendations after filter: " + filteredListWithOffset.size)
        return filteredListWithOffset
    }

    /**
     * Handles error in recommendations fetching.
     */
    protected fun onRecommendationsError(throwable: Throwable) {
        // A null message is replaced by a fixed text, so the view is always given a string.
        nonFatalTrackingRepository.showMessage(throwable.message ?: "Empty error message")
        Logger.log("Couldn't fetch user recommendations")
    }

    /**
     * Tracks the error event, distinguishing timeouts from other errors.
     */
    protected fun trackFetchError(error: Throwable) {
        // Only a GenericApiError that wraps a Volley TimeoutError counts as a timeout; a bare
        // TimeoutError is tracked as a generic error.
        if (error is GenericApiError && error.volleyError is TimeoutError) {
            eventTrackingRepository.trackRecommenderError("timeout", "user")
        } else {
            eventTrackingRepository.trackRecommenderError("error", "user")
        }
    }

    /**
     * Gets the current user's id, or the one stored in preferences.
     */
    protected fun getLocationOrDefault(): String =
        userRepository.user?.id ?: preferencesRepository.getInstallId()

    /**
     * Logs the recommended offers.
     */
    protected fun logRecommendationsLoaded(recommendedOffers: List<OfferModel>) {
        // joinToString uses its default comma separator, so an empty list logs an empty id list.
        Logger.log("User Recommendations loaded from remote API: %s",
            recommendedOffers.joinToString { it.id })
    }
}
