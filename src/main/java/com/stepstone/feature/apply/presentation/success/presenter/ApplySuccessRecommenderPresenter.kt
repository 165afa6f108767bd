/*
 * Runs the recommendation list on the apply success screen. init must come first: it fills the
 * lateinit fields that every other method reads, starts the saved-jobs sync for the recommendation
 * ids and subscribes to apply status updates. Each status emission and each offer error reloads
 * the list by fetching persisted info for the stored offers, which is then handed to the view, or
 * an empty list on failure. Save clicks and saved-status changes rebuild recommender tracking info
 * from the item position. onDestroy disposes both the saved-jobs delegate and the status use case
 * started in init.
 */
package com.stepstone.feature.apply.presentation.success.presenter

import search.tracking.SCSearchAndListingTrackingInfo
import androidx.annotation.VisibleForTesting
import com.stepstone.base.core.common.extension.increment
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.presentation.OfferSavedStatusListener
import com.stepstone.base.presentation.PendingApplicationListFunctionality
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.analytics.command.event.SimilarListingsRecommenderEvent
import com.stepstone.base.util.rx.NoOpSubscriber
import contract.ApplySuccessRecommender
import contract.ApplySuccessRecommenderView
import search.tracking2.TrackingEventSource
import logging.Logger
import app.model.ApplyStatusModel
import app.model.OfferModel
import app.model.ListingModel
import mvp.BasePresenter
import com.stepstone.base.util.rx.NoOpSingleObserver as BaseSingleObserver
import repository.EventTrackingRepository
import toothpick.InjectConstructor
import optional.Optional

@InjectConstructor
class ApplySuccessRecommenderPresenter(
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val savedJobFromListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val pendingApplicationListFunctionalityDelegate: PendingApplicationListFunctionality
) : BasePresenter<ApplySuccessRecommenderView>(),
    ApplySuccessRecommender, PendingApplicationListFunctionality by pendingApplicationListFunctionalityDelegate,
    OfferSavedStatusListener, OfferSavedStatusListener.OfferResultListener {

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    internal lateinit var serverRecommendations: List<OfferModel>

    /**
     * Also assigned only in init and read by trackRecommendationsShown.
     */
    private lateinit var sourceListingId: String
    /**
     * Stays 0 until init stores the source position.
     */
    private var sourcePosition: Int = 0

    /**
     * Uses fixed recommender labels with the position passed through increment(), so save clicks
     * and saved-status changes report the same labels.
     */
    private fun buildTrackingInfo(position: Int): SCSearchAndListingTrackingInfo =
        SCSearchAndListingTrackingInfo(
            "apply-confirmation-page_recommender",
            "Confirmation",
            position.increment()
        )

    /**
     * position indexes serverRecommendations directly, so an out-of-range position throws
     * IndexOutOfBoundsException before anything is tracked; the click is tracked before the view
     * is asked to change the saved state.
     */
    override fun onSaveClicked(position: Int, saved: Boolean) {
        val jobOffer = serverRecommendations[position]
        eventTrackingRepository.trackListingPositionClicked(jobOffer.id, position.increment())
        view?.setOfferSaved(jobOffer, buildTrackingInfo(position), saved)
    }

    /**
     * Reports the source listing and position together with every recommendation id, each
     * converted with toInt(), in list order.
     */
    override fun trackRecommendationsShown() {
        eventTrackingRepository.trackSimilarListingsClicked(
            sourceListingId,
            sourcePosition,
            serverRecommendations.map { it.id.toInt() }.toTypedArray(),
            SimilarListingsRecommenderEvent.RecommenderScreen.APPLY_CONFIRMATION_SCREEN
        )
    }

    /**
     * The fields are set before the sync and subscription start, because the status observer calls
     * loadRecommendations, which reads serverRecommendations.
     */
    override fun init(
        sourceListingId: String,
        position: Int,
        recommendations: ArrayList<OfferModel>
    ) {
        this.sourceListingId = sourceListingId
        this.sourcePosition = position
        this.serverRecommendations = recommendations
        // The presenter passes itself as the listener, so delegate callbacks such as onOfferError
        // come back to this class.
        savedJobFromListFunctionalityDelegate.startSavedJobsSync(
            this,
            TrackingEventSource.None,
            serverRecommendations.map(OfferModel::id)
        )
        // Each emission from this use case triggers a full reload through ApplyStatusObserver.
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    override fun onDestroy() {
        super.onDestroy()
        savedJobFromListFunctionalityDelegate.dispose()
        getUpdatedApplyStatusUseCase.dispose()
    }

    override fun loadRecommendations() {
        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), serverRecommendations)
    }

    override fun onOfferResult(listingItemModel: OfferModel, requestCode: Int, resultCode: Int) {}

    /**
     * The trackingInfo argument is not used; tracking info is rebuilt from position instead, just
     * as onSaveClicked does.
     */
    override fun changeOfferSavedStatus(
        jobOffer: OfferModel?,
        position: Int,
        trackingInfo: SCSearchAndListingTrackingInfo?
    ) {
        savedJobFromListFunctionalityDelegate.changeOfferSavedStatus(
            jobOffer,
            position,
            buildTrackingInfo(position)
        )
    }

    /**
     * On failure the error is logged and an empty list is shown, so the view always receives a
     * list; on success the returned offers are shown as they are.
     */
    private inner class PersistedInfoObserver :
        BaseSingleObserver<List<OfferModel>>() {

        override fun onError(e: Throwable) {
            Logger.error(e, "Could not fetch persisted info!")
            view?.showRecommendations(listOf())
        }

        override fun onSuccess(t: List<OfferModel>) {
            view?.showRecommendations(t)
        }
    }

    /**
     * Any offer error reloads the whole recommendation list instead of updating the single
     * listing.
     */
    override fun onOfferError(listingModel: ListingModel) = loadRecommendations()

    /**
     * Reloads on every emission, whether the Optional holds a status or is empty; a present status
     * is only logged first.
     */
    inner class ApplyStatusObserver : NoOpSubscriber<Optional<ApplyStatusModel>>() {
        override fun onNext(applyStatusModel: Optional<ApplyStatusModel>) {
            if (applyStatusModel.isPresent) {
                Logger.debug("Apply status changed. Event: ${applyStatusModel.get()}. Refreshing recommendations.")
            }
            loadRecommendations()
        }
    }
}
