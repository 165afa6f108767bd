/*
 * Drives the one-click apply confirmation screen. It shows a personalized success title, records
 * the apply click, then fetches and persists the listing. Only once that fetch succeeds does it
 * mark the listing's apply status as finished. The view calls showConfirmation after attaching,
 * and onDetach disposes both use cases so their callbacks do not reach a detached presenter.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter

import android.annotation.SuppressLint

import app.flow.ApplyTracker

import app.model.ApplyStatusModel
import app.model.ListingModel

import app.resources10.StringResources

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.SCOneClickApplyConfirmationContract

import base.BasePresenter

import toothpick.InjectConstructor

@InjectConstructor
class SCOneClickApplyConfirmationPresenter(
    private val applyPageViewTrackingRepository: ApplyTracker,
    private val applyStatusUseCase: UpdateListingApplyStatusUseCase,
    private val fetchListingUseCase: FetchAndPersistListingUseCase,
    private val dateProvider: SCDateProvider,
    private val textProvider: SCPersonalizedTextProvider,
) : BasePresenter<SCOneClickApplyConfirmationContract.View>(), SCOneClickApplyConfirmationContract.Presenter {

    /**
     * Asks the text provider for the personalized success title, giving it two string ids to
     * choose from.
     */
    private fun buildSuccessTitle() = textProvider.getPersonalizedText(
        SCPersonalizedTextProvider.PersonalizedTextIds(
            StringResources.apply_success_title_personalized,
            StringResources.apply_success_confirmation_title
        )
    )

    override fun showConfirmation(
        trackingCode: String,
        listingServerId: String,
        userId: String,
    ) {
        // The title is shown before any async work starts; if no view is attached, getView returns
        // null and nothing is shown.
        showSuccessTitle()
        applyPageViewTrackingRepository.trackApplyClick(trackingCode, listingServerId, userId)
        // The status update is chained off this fetch rather than issued here, so a failed fetch
        // leaves the apply status untouched.
        fetchListing(listingServerId)
    }

    override fun onDetach() {
        applyStatusUseCase.dispose()
        fetchListingUseCase.dispose()
        super.onDetach()
    }

    @SuppressLint("VisibleForTests")
    private fun updateApplyStatus(listingServerId: String) {
        val status = ApplyStatusModel(
            listingServerId,
            dateProvider.getCurrentTimeMillis().toString(),
            "FINISHED"
        )
        // The completion is passed to a no-op observer, so nothing in this presenter reacts to the
        // update succeeding or failing.
        applyStatusUseCase.execute(NoOpCompletableObserver(), status)
    }

    private fun fetchListing(listingServerId: String) {
        fetchListingUseCase.execute(ConfirmationObserver(listingServerId), listingServerId)
    }

    private fun showSuccessTitle() = getView()?.showMessage(buildSuccessTitle())

    // Marks the listing as applied once it has been fetched and persisted.
    inner class ConfirmationObserver(
        private val listingServerId: String,
    ) : NoOpSingleObserver<ListingModel>() {

        override fun onSuccess(t: ListingModel) {
            updateApplyStatus(listingServerId)
        }
    }
}
