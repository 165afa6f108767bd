/*
 * Contract for reporting a listing by its serverId; every other argument is nullable, so an
 * implementation has to accept each one being absent.
 */
package app.tracking2

import search.tracking.SCSearchAndListingTrackingInfo

interface ListingTracker {
	fun trackListing(serverId: String,
	                 listingCountryCode: String?,
	                 jobCompanyId: Long?,
	                 searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
	                 listingPerformance: Double?,
	                 listingCategory: String?)
}
