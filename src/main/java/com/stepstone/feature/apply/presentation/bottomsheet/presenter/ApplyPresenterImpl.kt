/*
 * Drives the apply bottom sheet. Opening, dismissing and picking a result send page-view and event
 * tracking. Some apply types then load the stored apply status and show it on the view once it has
 * a valid apply date. A selected file marks the listing PENDING through ApplyStatusChanger. An
 * error result starts watching applied jobs until the listing shows up as FINISHED. The presenter
 * owns four pieces of async work: the changer's update and three use cases, and it disposes all of
 * them in onDestroy.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.apply.form.DocumentPickerView
import app.apply.form.FileDeleteView
import app.flow.ApplyTracker
import app.flow.ListingCallbacks
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.OfferModel
import app.model.ListingModel
import app.model.SCUserInfoModel
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase
import logging.Logger
import toothpick.InjectConstructor
import mvp.BasePresenter
import io.reactivex.observers.DisposableSingleObserver

@InjectConstructor
class ApplyPresenterImpl(
        private val applyStatusChanger: ApplyStatusChanger,
        private val applyPageViewTrackingRepository: ApplyTracker,
        private val applyEventTrackingRepository: ListingCallbacks,
        private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
        private val getAppliedStatusUseCase: GetAppliedStatusUseCase,
        private val appliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
        private val emitEventAppliedUseCase: UserEventEmitListingAppliedUseCase

) : BasePresenter<FileDeleteView>(), DocumentPickerView {


    override fun showPicker(listing: ListingModel) {
        // Only NATIVE listings pass company and server ids to the page-view tracker. Every other
        // type uses the call without arguments.
        if (listing.applyType == ApplyType.NATIVE) {
            applyPageViewTrackingRepository.trackApplyPageView(listing.companyId, listing.serverId)
        } else {
            applyPageViewTrackingRepository.trackApplyPageView()
        }
        applyEventTrackingRepository.onItemAdded(listing)
        // EXTERNAL listings send a confirm event after the item-added event.
        if (listing.applyType == ApplyType.EXTERNAL) {
            applyEventTrackingRepository.onConfirm(listing)
        }

    }

    override fun showPickerResult(listingServerId: String, applyType: ApplyType) {
        // Only NATIVE, INTERNAL and ATSI listings look up their status. Other types, such as
        // EXTERNAL or ATSI_PARTIAL, do nothing here.
        when (applyType) {
            ApplyType.NATIVE, ApplyType.INTERNAL, ApplyType.ATSI  ->
                getAppliedStatusUseCase.execute(ApplyStatusSubscriber(), listingServerId)
            else -> {}
        }
    }

    override fun refreshPicker() {
        // Disposes the applied-jobs watch that showPickerError may have started, then emits the
        // applied event.
        appliedJobsChangedUseCase.dispose()
        emitEventAppliedUseCase.execute()
    }

    override fun onDestroy() {
        applyStatusChanger.clear()
        emitEventAppliedUseCase.dispose()
        getAppliedStatusUseCase.dispose()
        appliedJobsChangedUseCase.dispose()
        super.onDestroy()
    }


    override fun showPickerError(serverId: String) {
        // Each subscriber is tied to one server id. OfferModels for other listings are ignored by
        // its filter.
        appliedJobsChangedUseCase.execute(FinishedStatusSubscriber(serverId))
    }


    override fun hidePicker(listing: ListingModel) {
        applyEventTrackingRepository.onDismiss(listing)
    }

    override fun showSelectedFile(listingServerId: String, applyStatus: ApplyStatusModel?) {
        // The view is asked for delete confirmation with the new PENDING model, and only after the
        // update completes. It is not asked when the status was already PENDING or FINISHED.
        applyStatusChanger.markPending(
            listingServerId,
            applyStatus,
            {view?.showDeleteConfirm(it)}
        )
    }


    /**
     * Reads the user info through the synchronous use case.
     */
    override fun getUserInfo(): SCUserInfoModel = getUserInfoSyncUseCase.transform()

    inner class ApplyStatusSubscriber : DisposableSingleObserver<ApplyStatusModel>() {
        override fun onSuccess(applyStatusModel: ApplyStatusModel) {
            // Statuses without a valid apply date are dropped silently.
            if (applyStatusModel.hasValidDateApplied()) view?.showDeleted(applyStatusModel)
        }

        override fun onError(e: Throwable) {
            // Lookup errors are only logged and the view is left unchanged.
            Logger.d(e)
        }
    }

    // Shows the status of the listing once it appears as finished among the applied jobs
    inner class FinishedStatusSubscriber(private val listingServerId: String) : NoOpSubscriber<List<OfferModel>>() {
        /**
         * Uses the first offer whose id matches and whose state is FINISHED. An empty list, no
         * match or a null status shows nothing.
         */
        override fun onNext(models: List<OfferModel>) {
            models
                .firstOrNull { it.id == listingServerId && it.applyStatus?.state == "FINISHED" }
                ?.applyStatus?.let {
                    view?.showDeleted(it)
                }
        }
    }
}
