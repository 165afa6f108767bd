/*
 * Pairs an offer listing with its non-null search-and-listing tracking info as one value.
 */
package app.selectedoffer

import app.model.OfferModel
import search.tracking.SCSearchAndListingTrackingInfo

data class SCSelectedOfferItemFromUserRecommendationModel(
        val listing: OfferModel,
        val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo)
