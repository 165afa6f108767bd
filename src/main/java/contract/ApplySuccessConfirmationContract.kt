/*
 * Declares the calls the apply success screen makes on its presenter: attaching and detaching an
 * ApplySuccessView, destruction, tracking of listing clicks and impressions, and a profile sync
 * whose success is reported through onSyncFinished.
 */
package contract

import app.model.ListingModel
import search.tracking.SCSearchAndListingTrackingInfo

/**
 * Presenter of the apply success confirmation: tracks the application, syncs the profile and,
 * when recommendations follow, moves on after a delay.
 */
interface ApplySuccessConfirmationContract {
    fun attachView(mvpView: ApplySuccessView)
    fun detachView()
    fun onDestroy()
    /**
     * source and trackingInfo may be null, and numberOfDocuments is passed as text, not as a
     * number.
     */
    fun trackListingClick(
        listingModel: ListingModel,
        numberOfDocuments: String,
        source: String?,
        trackingInfo: SCSearchAndListingTrackingInfo?
    )
    fun trackImpressions(listingModel: ListingModel)
    fun syncProfile()
    /**
     * Takes the sync's outcome as a plain flag; the presenter decides from it what to show next.
     */
    fun onSyncFinished(success: Boolean)
}
