/*
 * Bundles a db Listing with optional search-and-listing tracking info and a required tracking
 * event source.
 */
package app.model

import com.stepstone.base.db.model.Listing
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.TrackingEventSource

data class SCListingObsoleteSavingInfo(
    val offer: Listing,
    val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
    val source: TrackingEventSource
)
