/*
 * Bundles a ListingModel with optional search-and-listing tracking info and a required tracking
 * event source.
 */
package app.model

import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.TrackingEventSource

data class SCListingSavingInfo(
    val listing: ListingModel,
    val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
    val source: TrackingEventSource
)
