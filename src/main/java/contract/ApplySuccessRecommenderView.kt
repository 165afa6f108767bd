/*
 * Lets the apply success screen list recommended offers and mark one saved or unsaved, together
 * with that offer's tracking data.
 */
package contract

import app.model.OfferModel
import search.tracking.SCSearchAndListingTrackingInfo

/**
 * View of the recommendations shown on the apply success screen.
 */
interface ApplySuccessRecommenderView {

    fun showRecommendations(recommendations: List<OfferModel>)

    fun setOfferSaved(offer: OfferModel, trackingInfo: SCSearchAndListingTrackingInfo, saved: Boolean)
}
