/*
 * Drives the apply success confirmation screen: attaching a view shows a title chosen by the
 * personalized text provider and plays a haptic click. Tracking calls are routed by the listing's
 * apply type, either to the page-view tracker or to the event callbacks, and unlisted apply types
 * record nothing. syncProfile starts a user-info refresh, and when the view reports a successful
 * sync through onSyncFinished, a DELAY_TIME wait runs before the view is told to navigate on.
 * onDestroy disposes the delay use case after the base teardown.
 */
package com.stepstone.feature.apply.presentation.success.presenter

import search.tracking.SCSearchAndListingTrackingInfo
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.feature.apply.domain.interactor.SCDelayUseCase
import contract.ApplySuccessConfirmationContract
import contract.ApplySuccessView
import javax.inject.Inject
import app.model.ApplyType
import app.model.ListingModel
import mvp.BasePresenter
import resources.R
import app.flow.ApplyTracker
import app.flow.ListingCallbacks

class ApplySuccessConfirmationPresenter @Inject constructor(
    private val applyPageViewTrackingRepository: ApplyTracker,
    private val applyEventTrackingRepository: ListingCallbacks,
    private val delayUseCase: SCDelayUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val hapticFeedback: HapticFeedback
) : BasePresenter<ApplySuccessView>(), ApplySuccessConfirmationContract {

    override fun trackListingClick(
        listingModel: ListingModel,
        numberOfDocuments: String,
        source: String?,
        trackingInfo: SCSearchAndListingTrackingInfo?
    ) {
        // INTERNAL applies record an apply result, while ATSI_PARTIAL, ATSI and NATIVE record an
        // apply event that also carries the document count and source; any other type falls
        // through and records nothing.
        when (listingModel.applyType) {
            ApplyType.INTERNAL -> applyPageViewTrackingRepository.trackApplyResult(listingModel, trackingInfo)
            ApplyType.ATSI_PARTIAL,
            ApplyType.ATSI,
            ApplyType.NATIVE -> applyPageViewTrackingRepository.trackApplyEvent(listingModel, numberOfDocuments, source, trackingInfo)
            else -> { /* nothing to do */
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        delayUseCase.dispose()
    }

    /**
     * The base call runs first so that the view is stored before showTitle reads it; the title and
     * click repeat on every attach.
     */
    override fun attachView(mvpView: ApplySuccessView) {
        super.attachView(mvpView)
        showTitle()
        hapticFeedback.playClick()
    }

    override fun trackImpressions(
        listingModel: ListingModel
    ) {
        // For these four apply types, onChange and then onConfirm are both called with the same
        // listing; every other type skips impression tracking.
        when (listingModel.applyType) {
            ApplyType.INTERNAL,
            ApplyType.ATSI_PARTIAL,
            ApplyType.ATSI,
            ApplyType.NATIVE -> {
                applyEventTrackingRepository.onChange(
                    listingModel
                )
                applyEventTrackingRepository.onConfirm(
                    listingModel
                )
            }
            else -> { /* nothing to do */
            }
        }
    }

    private fun showTitle() {
        view?.showMessage(buildTitle())
    }

    /**
     * The provider picks between the personalized and the anonymous string id, so the title
     * depends on the provider and not on this presenter.
     */
    private fun buildTitle(): String {
        val title = textProvider.getPersonalizedText(
            text = SCPersonalizedTextProvider.PersonalizedTextIds(
                personalized = R.string.apply_success_title_personalized,
                anonymous = R.string.apply_success_confirmation_title
            )
        )
        return title
    }

    /**
     * Only a fixed label is passed as params, and no observer is given here.
     */
    override fun syncProfile() {
        refreshUserInfoUseCase.execute(
            params = "Apply - profile sync"
        )
    }

    /**
     * A failed sync does nothing, so the view stays put; on success, navigation waits DELAY_TIME
     * (3000) before firing.
     */
    override fun onSyncFinished(success: Boolean) {
        if (success) {
            delayUseCase.execute(DelayCompleteObserver(), DELAY_TIME)
        }
    }

    private companion object {
        /**
         * Handed to the delay use case as the wait before navigation after a successful sync.
         */
        const val DELAY_TIME = 3000L
    }

    /**
     * Inner so onComplete reads the presenter's current view; if the view has been detached by
     * then, view is null and navigation is skipped.
     */
    inner class DelayCompleteObserver : NoOpCompletableObserver() {
        override fun onComplete() {
            view?.navigateAfterSuccess()
        }
    }
}
