package app.tracking2

import search.tracking.SearchAndListingTrackingInfo

/**
 * Listing tracking contract: the company id and listing performance may be absent, every other
 * argument is required.
 */
interface ListingTracker {
	fun trackListing(serverId: String,
	                 listingCountryCode: String,
	                 jobCompanyId: Long?,
	                 searchAndListingTrackingInfo: SearchAndListingTrackingInfo,
	                 listingPerformance: Double?,
	                 listingCategory: String)
}
