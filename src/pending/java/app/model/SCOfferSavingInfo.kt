package app.model

import search.tracking.SearchAndListingTrackingInfo
import search.tracking2.TrackingEventSource

/**
 * Tracking info may be null; source is always required.
 */
data class SCOfferSavingInfo(
        val offer: JobOffer,
        val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        val source: TrackingEventSource)
