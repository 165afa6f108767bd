/*
 * Holds the listing and job application shared by the apply bottom-sheet screens and publishes
 * Idle or Reset events to them. updateListing must set listingModel before
 * removeListingApplyStatus or trackListingApply is called. Otherwise the lateinit read throws
 * UninitializedPropertyAccessException. Removing the apply status runs through a use case whose
 * observer always ends in Idle.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import usecase.CompletableCallback
import com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase
import app.apply.model.JobApplicationModel
import app.lifecycle2.SingleLiveEvent
import logging.Logger
import app.model.ListingModel
import toothpick.InjectConstructor
import app.flow.ListingCallbacks

@InjectConstructor
class ApplySharedViewModel(
        private val removeListingApplyStatusUseCase: SCRemoveListingApplyStatusUseCase,
        private val applyEventTrackingRepository: ListingCallbacks
) : ViewModel() {

    val state = SingleLiveEvent<SharedState>()
    /**
     * Set through updateListing. It is read when the apply status is removed and when the apply is
     * tracked.
     */
    lateinit var listingModel: ListingModel
    lateinit var jobApplicationViewModel: JobApplicationModel

    fun removeListingApplyStatus() {
        // The params take the listing as it is at call time, so a later updateListing does not
        // change a request already started.
        removeListingApplyStatusUseCase.execute(
                RemoveStatusObserver(),
                SCRemoveListingApplyStatusUseCase.Params(listingModel))
    }

    override fun onCleared() {
        // The use case is disposed before super.onCleared, so its callbacks stop before the
        // ViewModel finishes clearing.
        removeListingApplyStatusUseCase.dispose()
        super.onCleared()
    }

    fun resetState() {
        // Emitted synchronously, with no use case involved.
        state.value = SharedState.Reset
    }

    fun updateListing(listing: ListingModel) {
        listingModel = listing
    }

    fun trackListingApply() {
        applyEventTrackingRepository.onItemRemoved(listingModel)
    }

    inner class RemoveStatusObserver : CompletableCallback() {
        override fun onComplete() {
            state.value = SharedState.Idle
        }

        /**
         * A failure is logged and then ends in Idle, the same as success, so observers cannot tell
         * the two outcomes apart from state.
         */
        override fun onError(e: Throwable) {
            Logger.e(e, "Removing listing applications status failed")
            state.value = SharedState.Idle
        }
    }

    sealed class SharedState {
        object Idle : SharedState()
        object Reset : SharedState()
    }
}
