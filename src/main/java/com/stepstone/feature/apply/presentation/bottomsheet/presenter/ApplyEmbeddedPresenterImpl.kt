/*
 * Records apply outcomes for an embedded listing row. Row events go to ApplyStatusChanger, which
 * stores a FINISHED status and then calls back into the presenter, which shows a success or
 * failure state on the attached view. Error rows also send one tracking event through
 * ListingCallbacks before the status update. The changer is shared by all calls and is cleared
 * when the presenter is destroyed.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.apply.form.ApplyFormDocumentsView
import app.apply.form.DocumentUploadView
import app.flow.ListingCallbacks
import app.model.ApplyType
import app.model.ListingModel
import toothpick.InjectConstructor
import mvp.BasePresenter

@InjectConstructor
class ApplyEmbeddedPresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val applyEventTrackingRepository: ListingCallbacks
) : BasePresenter<DocumentUploadView>(), ApplyFormDocumentsView {

    override fun showRowVisibility(listingModel: ListingModel, isViewOnlyCv: Boolean) {
        applyStatusChanger.markFinished(
        listingModel.serverId,
                listingModel.applyStatus,

            {
                // On success the view gets the new FINISHED model and a null application id.
                view?.run { showDocumentSuccess(it, null) }
            },
            {
                view?.run { showUploadMessage(null)  }
            }
        )
    }

    override fun onDestroy() {
        // Disposes the changer's update work before the base teardown runs.
        applyStatusChanger.clear()
        super.onDestroy()
    }

    override fun showRowError(listingModel: ListingModel, isViewOnlyCv: Boolean, jobApplicationId: String?) {
        // A row with no status returns early, so it sends no tracking event and makes no update.
        val applyStatus = listingModel.applyStatus ?: return

        // At most one event is sent. ATSI and ATSI_PARTIAL listings always report a message, even
        // when isViewOnlyCv is true. Other listings report their dates only when they are not
        // view-only.
        when {
            isAtsiApply(listingModel) -> applyEventTrackingRepository.onMessage(listingModel, jobApplicationId)
            !isViewOnlyCv -> applyEventTrackingRepository.onDetails(
                listingModel.dateOriginal,
                listingModel.datePosted,
                listingModel.dateExpire,
                listingModel.integrationStatus
            )
        }

        // When the status is already FINISHED this does nothing, so neither view callback runs.
        applyStatusChanger.markFinished(
            listingModel.serverId,
            applyStatus,
            { view?.showDocumentError(applyStatus, jobApplicationId) },
            { view?.showUploadMessage(jobApplicationId) }
        )
    }

    private fun isAtsiApply(listingModel: ListingModel): Boolean = listingModel.applyType == ApplyType.ATSI_PARTIAL || listingModel.applyType == ApplyType.ATSI

    override fun refreshDocuments() {
        applyEventTrackingRepository.onRetry()
    }
}
