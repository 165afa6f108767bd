/*
 * Fetched offers are run through getPersistedInfoForOffersUseCase, and its result is filtered and
 * capped before it reaches the screen callback. The recommendations field is the gate for fetching
 * and the params for every persisted-info lookup, so it must hold the current list before each
 * lookup. Saving and unsaving go to the saving delegate, whose saved-jobs sync calls back
 * onOfferError, and that starts another lookup and refilter. Call fetchRecommendations before the
 * tracking methods, and call release when the screen goes away.
 */
package com.stepstone.base.presentation

import app.contracts.FeatureFlags
import app.model.OfferModel
import app.model.ListingModel
import app.model.SimilarListingsRequest
import resources.R
import app.settings.FeatureFlag
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.increment
import com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.util.analytics.command.event.SimilarListingsRecommenderEvent
import com.stepstone.base.util.rx.NoOpSingleObserver
import logging.Logger
import repository.EventTrackingRepository
import repository.UserRepository
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.TrackingEventSource
import toothpick.InjectConstructor

/**
 * Keeps the listing-details recommendations for one listing: fetches them once, filters out offers
 * already applied to, caps them at offersToFetch and hands them to the screen callback.
 */
@InjectConstructor
class ListingRecommendationsFunctionalityDelegateImpl(
        private val fetchRecommendationsUseCase: SCFetchListingRecommendationsUseCase,
        private val featureResolver: FeatureFlags,
        private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
        private val savingOnListDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
        private val pendingApplicationListDelegate: SCPendingApplicationListFunctionalityDelegateImpl,
        private val eventTrackingRepository: EventTrackingRepository,
        private val userRepository: UserRepository,
        resourcesRepository: SCResourcesRepository) : ListingRecommendationsFunctionality, OfferSavedStatusListener, PendingApplicationListFunctionality, OfferSavedStatusListener.OfferResultListener {

    /**
     * Count read from an integer resource and used both as the request limit and as the cap on
     * what reaches the callback, e.g. 5 means at most 5 offers are requested and at most 5 are
     * shown.
     */
    private var offersToFetch: Int = resourcesRepository.getIntegerResource(R.integer.sc_recommendations_listing_offers_to_fetch)
    /**
     * Set only inside fetchRecommendations when it passes its guard; trackRecommendationsShown
     * reads it, so calling that method first throws UninitializedPropertyAccessException.
     */
    private lateinit var listingServerId: String
    /**
     * Stays true after the first request even if it fails, so later fetch calls only replace the
     * id and callback and never start another request.
     */
    private var recommendationsRequested = false
    /**
     * Null until a fetch succeeds; afterwards it holds the latest filtered but uncapped list,
     * which reloads and tracking read.
     */
    private var recommendations: List<OfferModel>? = null
    private var recommendationsCallback: ((List<OfferModel>) -> Unit)? = null

    /**
     * Every recommendation position gets the same fixed source labels; only the position, passed
     * through increment, varies.
     */
    override fun createTrackingInfo(position: Int): SCSearchAndListingTrackingInfo =
            SCSearchAndListingTrackingInfo(
                    "Listing_Listing-recommender",
                    "Listing:Listing engine",
                    position.increment())

    /**
     * Does nothing before a successful fetch; otherwise it reruns the lookup on the current list
     * and refilters it, without the empty-list tracking that the first result gets.
     */
    override fun reloadRecommendations() {
        if (recommendations != null) {
            observeRecommendationsFor { processRecommendations(it) }
        }
    }

    override fun fetchRecommendations(listingServerId: String, function: (List<OfferModel>) -> Unit) {
        // An existing list or a disabled feature flag makes the whole call a no-op, so in either
        // case the callback is not stored.
        if (recommendations == null && featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS)) {
            this.listingServerId = listingServerId
            this.recommendationsCallback = function
            val similarListingsRequest = SimilarListingsRequest(
                    listingServerId = listingServerId,
                    limit = offersToFetch,
                    userId = userRepository.user?.id,
                    excludedIds = null)
            // A second call while the first request is pending still replaces the id and callback,
            // so the result goes only to the latest callback.
            if (!recommendationsRequested) {
                fetchRecommendationsUseCase.execute(
                        RecommendationsFetchObserver(),
                        similarListingsRequest)
                recommendationsRequested = true
            }
        }
    }

    override fun release() {
        // Disposes the use cases and the saving delegate and drops the callback so late results
        // are not delivered; recommendations is kept, so a later fetchRecommendations does
        // nothing.
        fetchRecommendationsUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        savingOnListDelegate.dispose()
        recommendationsCallback = null
    }

    override fun trackRecommendationsShown() {
        // Reports the ids of the stored list, not the capped list given to the callback, e.g. 7
        // stored offers with offersToFetch 5 report 7 ids; each id must parse as Int or toInt
        // throws.
        eventTrackingRepository.trackSimilarListingsClicked(
                sourceListingId = listingServerId,
                numberOfResultsRequested = offersToFetch,
                similarListingIds = recommendations?.map { it.id.toInt() }?.toTypedArray() ?: emptyArray(),
                recommenderType = SimilarListingsRecommenderEvent.RecommenderScreen.LISTING_DETAILS_SCREEN)
    }

    override fun onOfferResult(listingItemModel: OfferModel, position: Int, processedCount: Int) {
        // Do nothing
        // We are ignoring this event which is fired after user saves (or removes) offer on recommendations list
    }

    override fun getRecommendations(): List<OfferModel>? {
        return recommendations
    }

    override fun changeOfferSavedStatus(
            listingItemModel: OfferModel?,
            position: Int,
            trackingInfo: SCSearchAndListingTrackingInfo?) {
        // The caller's trackingInfo is not used; the saving delegate always gets the recommender
        // tracking info built from position.
        savingOnListDelegate.changeOfferSavedStatus(listingItemModel, position, createTrackingInfo(position))
    }

    override fun clearPendingApplications() {
        pendingApplicationListDelegate.clearPendingApplications()
    }

    override fun trackListingView(listingServerId: String, position: Int) {
        eventTrackingRepository.trackListingPositionClicked(listingServerId, position)
    }

    override fun onOfferError(listingModel: ListingModel) {
        // Called by the saving delegate for each listing its saved-jobs sync emits; each call
        // reruns the lookup and refilter, so the screen receives a new list every time.
        observeRecommendationsFor { processRecommendations(it) }
    }


    /**
     * Receives the single fetch result; on error recommendations stays null, so reloads and
     * sync-triggered lookups never run.
     */
    inner class RecommendationsFetchObserver : NoOpSingleObserver<List<OfferModel>>() {
        override fun onSuccess(result: List<OfferModel>) {
            Logger.log("Got recommendations ${result.size}")
            // Must be set before observeRecommendationsFor, which passes this field as the lookup
            // params.
            recommendations = result
            observeRecommendationsFor { persistedInfoOffers ->
                processRecommendations(persistedInfoOffers, onEmpty = {
                    trackNoRecommendationsDisplayed()
                })
            }
            // Starts the saved-jobs sync with the ids held in recommendations at this moment, with
            // this class as the listener for its results.
            syncSavedOffers()
        }

        override fun onError(throwable: Throwable) {
            Logger.log("Error while fetching recommendations for listing")
            trackNoRecommendationsDisplayed()
        }
    }

    private fun processRecommendations(persistedInfoOffers: List<OfferModel>, onEmpty: () -> Unit = {}) {
        // Offers already applied to are dropped, so only the remaining ones are shown and
        // stored.
        val recommendationsWithoutApplied = persistedInfoOffers.filter { !it.isAlreadyApplied }
        recommendations = recommendationsWithoutApplied
        // If every offer was applied to, the callback receives an empty list and onEmpty runs;
        // only the first fetch result passes an onEmpty that tracks this.
        notifyRecommendationsCallback(recommendationsWithoutApplied)
        if (recommendationsWithoutApplied.isEmpty()) onEmpty()
    }

    // Here we update saved jobs to determine all jobs which are previously saved on list
    private fun syncSavedOffers() {
        // orEmpty turns a null list into an empty sync request instead of skipping the sync.
        val ids = recommendations?.map { it.id }
        savingOnListDelegate.startSavedJobsSync(
                savingOfferEventsListener = this,
                trackingSource = TrackingEventSource.LastReported,
                list = ids.orEmpty())
    }

    private fun observeRecommendationsFor(callback: (List<OfferModel>) -> Unit) {
        // Always looks up the recommendations field, never a passed list, so callers must update
        // that field first.
        getPersistedInfoForOffersUseCase.executeWithSuccessAction(successAction = { result -> callback(result) }, params = recommendations)
    }

    private fun notifyRecommendationsCallback(recommendations: List<OfferModel>) {
        // After release the callback is null and the list is silently dropped.
        recommendationsCallback?.invoke(recommendations.checkLimit())
    }

    private fun trackNoRecommendationsDisplayed() {
        eventTrackingRepository.trackNoListingRecommendations()
    }

    /**
     * Keeps the first offersToFetch items, e.g. 5 out of 8 filtered offers; shorter lists pass
     * unchanged.
     */
    private fun List<OfferModel>.checkLimit() = take(offersToFetch)
}
