/*
 * Declares the analytics calls for the apply flow. Implementations receive listings, ids and
 * search tracking info. Nothing in the interface fixes an order among page view, start, click,
 * close and result events.
 */
package app.flow

import app.model.ListingModel
import search.tracking.SCSearchAndListingTrackingInfo

/** Tracks analytics events of the apply flow for a listing. */
interface ApplyTracker {

    fun trackPageView(listing: ListingModel)

    /**
     * Here companyId is a String, while trackApplyStart and trackApplyPageView take it as a
     * nullable Long.
     */
    fun trackApplyClick(listingId: String, companyId: String, applyUrl: String)

    fun trackApplyPageView(companyId: Long? = null, listingId: String? = null)

    fun trackApplyEvent(
        listing: ListingModel,
        action: String,
        label: String?,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?
    )

    fun trackApplyClose()

    fun trackApplyStart(listingId: String, companyId: Long?)

    fun trackApplyResult(listing: ListingModel, searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?)
}
