/*
 * Bundles a loaded listing with whether a search produced it, and nullable deep-link, tracking and
 * entrance-source values.
 */
package app.model

import search.tracking.SCSearchAndListingTrackingInfo

data class ListingLoadedOneTimeTrackingInfo(
    val listingModel: ListingModel,
    val deepLinkUrl: String?,
    val isResultOfMakingSearch: Boolean,
    val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
    val appEntranceSource: String?
)
