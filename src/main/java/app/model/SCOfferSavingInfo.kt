/*
 * Pairs an offer with its tracking event source and nullable search-and-listing tracking info.
 */
package app.model

import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.TrackingEventSource

data class SCOfferSavingInfo(
        val offer: OfferModel,
        val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        val source: TrackingEventSource)
