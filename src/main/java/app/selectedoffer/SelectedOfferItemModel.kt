package app.selectedoffer

import app.model.OfferModel
import search.tracking.SCSearchAndListingTrackingInfo

/**
 * An offer picked on a list, with the tracking info of where it was picked.
 */
class SelectedOfferItemModel(
    val listing: OfferModel,
    val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?
)
