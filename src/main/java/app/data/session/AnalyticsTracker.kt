package app.data.session

import app.model.ListingModel
import search.tracking.SCSearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint

/**
 * Tracking and messaging entry points used by session-level screens and actions.
 */
interface AnalyticsTracker {

    /**
     * Main method that is responsible for dealing with opening a screen.
     *
     * @param screenName                - name of the screen that is to be shown
     * @param domainListing             - domain object for a listing (optional, might be null)
     * @param listingId                 - listing listingId
     */
    fun openScreen(
        screenName: SCScreenEntryPoint?,
        isStickyViewEnabled: Boolean,
        domainListing: ListingModel,
        listingId: String?,
        trackingInfo: SCSearchAndListingTrackingInfo?,
        outOfSession: Boolean
    )

    /**
     * Wrapper to track screen on interface level
     */
    fun trackScreen(screenName: String)

    /**
     * Prepare tracking event.
     *
     * @param name                      - name of the action
     * @param data                      - any additional data that should be tracked
     * @param listingId                 - listing listingId
     * @param listingCountryCode        - listing country code
     */
    fun trackEvent(
        name: String, data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    )


    /**
     * Takes a resource id rather than text, so callers pass a string resource.
     */
    fun showMessage(resourceId: Int)
}
