/*
 * The presenter relays both callbacks; isSmartApplication carries the recommender's saved flag for
 * the offer being opened.
 */
package recommender

import app.model.OfferModel
import search.tracking.SCSearchAndListingTrackingInfo

/**
 * The recommender list on the apply success screen.
 */
interface SuccessRecommenderView {

    fun openApplication(listing: OfferModel, params: SCSearchAndListingTrackingInfo, isSmartApplication: Boolean)

    fun onRecommendationsReceived(recommendationsList: List<OfferModel>)
}
