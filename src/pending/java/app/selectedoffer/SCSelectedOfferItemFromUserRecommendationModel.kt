package app.selectedoffer

import app.model.JobOffer
import search.tracking.SearchAndListingTrackingInfo

/**
 * Tracking info is required here, unlike in SCOfferSavingInfo.
 */
data class SCSelectedOfferItemFromUserRecommendationModel(
        val listing: JobOffer,
        val searchAndListingTrackingInfo: SearchAndListingTrackingInfo)
