/*
 * Toggles the saved state of offers shown in a list and reports finished toggles to a result
 * listener. startSavedJobsSync must run first, since it sets the listener and tracking source,
 * which changeOfferSavedStatus and the observers read as lateinit fields. Each toggle marks the
 * offer id as in flight and sends a copy with isSaved flipped to the save or unsave use case, and
 * the matching observer later clears the mark. The sync path forwards each listing it emits to the
 * listener's onOfferError.
 */
package com.stepstone.base.presentation

import app.model.OfferModel
import app.model.ListingModel
import app.model.SCOfferSavingInfo
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSubscriber
import logging.Logger
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.TrackingEventSource
import toothpick.InjectConstructor

@InjectConstructor
class SCSavingOfferOnListFunctionalityDelegateImpl internal constructor(
        private val saveOfferUseCase: SCSaveOfferUseCase,
        private val unSaveOfferUseCase: SCUnsaveOfferUseCase,
        private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase
) : OfferSavedStatusListener {

    companion object {
        /**
         * Starts one below zero so the first accepted toggle reports a count of 0.
         */
        private const val INITIAL_PROCESSED_ITEMS_COUNT = -1
    }

    private lateinit var savingOfferEventsListener: OfferSavedStatusListener.OfferResultListener
    /**
     * Ids of offers whose save or unsave request is still running; an id is removed on completion
     * or error, so a failed request does not block a retry.
     */
    private val savedOfferIds = HashSet<String>()
    /**
     * Counts every accepted toggle and is never reset, e.g. after three accepted toggles it is 2;
     * observers read its value when they finish, not when their request began.
     */
    private var processedCount = INITIAL_PROCESSED_ITEMS_COUNT
    private lateinit var trackingSource: TrackingEventSource

    /**
     * Overwrites the listener and tracking source on each call; a null list is passed to the use
     * case as is.
     */
    fun startSavedJobsSync(
        savingOfferEventsListener: OfferSavedStatusListener.OfferResultListener,
        trackingSource: TrackingEventSource = TrackingEventSource.None,
        list: List<String>? = null
    ) {
        this.savingOfferEventsListener = savingOfferEventsListener
        this.trackingSource = trackingSource
        getUpdatedSavedJobUseCase.execute(
                observer = SavedJobObserver(),
                params = list)
    }

    fun dispose() {
        saveOfferUseCase.dispose()
        unSaveOfferUseCase.dispose()
        getUpdatedSavedJobUseCase.dispose()
    }


    override fun changeOfferSavedStatus(
        listingItemModel: OfferModel?,
        position: Int,
        trackingInfo: SCSearchAndListingTrackingInfo?
    ) {
        // Null offers and offers already in flight are ignored, so repeated taps before a result
        // arrives start only one request.
        if (canSave(listingItemModel) && listingItemModel != null) {
            savedOfferIds += listingItemModel.id
            processedCount++
            if (listingItemModel.isSaved) {
                // The copy carries the new state, here false, and is what the listener later
                // receives.
                val listingModelCopy = listingItemModel.copy(isSaved = listingItemModel.isSaved.not())
                unSaveOfferUseCase.execute(
                        observer = UnsaveOfferObserver(listingModelCopy, position),
                        params = SCOfferSavingInfo(listingModelCopy, trackingInfo, trackingSource))
            } else {
                val listingModelCopy = listingItemModel.copy(isSaved = listingItemModel.isSaved.not())
                saveOfferUseCase.execute(
                        observer = SaveOfferObserver(listingModelCopy, position),
                        params = SCOfferSavingInfo(listingModelCopy, trackingInfo, trackingSource))
            }
        }
    }

    private fun canSave(listing: OfferModel?): Boolean {
        return listing != null && savedOfferIds.contains(listing.id).not()
    }

    inner class UnsaveOfferObserver(
            private val listingItemModel: OfferModel,
            private val positionInAdapter: Int) : NoOpCompletableObserver() {

        override fun onComplete() {
            // The listener is called before the id is removed, so a toggle it triggers for the
            // same offer is still rejected.
            savingOfferEventsListener.onOfferResult(listingItemModel, positionInAdapter, processedCount)
            savedOfferIds -= listingItemModel.id
        }

        override fun onError(e: Throwable) {
            // Failure only logs and frees the id; the listener is not told.
            Logger.logError(e, "Could not unsave offer!: ${listingItemModel.id}")
            savedOfferIds -= listingItemModel.id
        }
    }

    inner class SaveOfferObserver(
            private val listingItemModel: OfferModel,
            private val positionInAdapter: Int
    ) : NoOpCompletableObserver() {

        override fun onComplete() {
            // Same order as the unsave path: report first, then free the id.
            savingOfferEventsListener.onOfferResult(listingItemModel, positionInAdapter, processedCount)
            savedOfferIds -= listingItemModel.id
        }

        override fun onError(e: Throwable) {
            Logger.logError(e, "Could not save an offer!: ${listingItemModel.id}")
            savedOfferIds -= listingItemModel.id
        }
    }

    inner class SavedJobObserver : NoOpSubscriber<ListingModel>() {
        override fun onNext(listing: ListingModel) {
            // Each emitted listing goes to onOfferError, whatever it contains.
            savingOfferEventsListener.onOfferError(listing)
        }
    }
}
