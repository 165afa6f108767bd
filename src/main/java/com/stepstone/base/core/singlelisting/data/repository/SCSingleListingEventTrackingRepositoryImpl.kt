/*
 * Implements the single-listing AnalyticsTracker by delegating to an event factory. Each method
 * forwards its arguments unchanged to one factory call and sends the resulting command through the
 * tracker manager. No state is kept between calls, so the methods can be called in any order.
 */
package com.stepstone.base.core.singlelisting.data.repository

import app.data.session.AnalyticsTracker
import app.model.ListingModel
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor

@InjectConstructor
internal class SCSingleListingEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val singleListingEventFactory: SCSingleListingEventFactory
) : AnalyticsTracker {

    override fun openScreen(
        point: SCScreenEntryPoint?,
        fromSearchResults: Boolean,
        listing: ListingModel,
        source: String?,
        trackingInfo: SCSearchAndListingTrackingInfo?,
        isRecommended: Boolean
    ) {
        // A screen opening becomes a listing view event that carries the entry point, the search
        // origin and the recommendation flag.
        trackerManager.sendCommand(
            singleListingEventFactory.createListingViewEvent(
                point, fromSearchResults,
                listing, source, trackingInfo, isRecommended
            )
        )
    }

    override fun trackEvent(
        name: String,
        data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        trackingInfo: SCSearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) {
        // The argument order must match the parameters of createCustomEvent. The name, the data
        // and the listingId are required, and the rest may be null.
        trackerManager.sendCommand(
            singleListingEventFactory.createCustomEvent(
                name, data, listingId, listingCountryCode, jobCompanyId,
                trackingInfo, listingPerformance, listingCategory
            )
        )
    }

    override fun trackScreen(listingId: String) {
        trackerManager.sendCommand(singleListingEventFactory.createListingDetailsEvent(listingId))
    }

    override fun showMessage(messageId: Int) {
        // A shown message is tracked by its ID as a gesture event.
        trackerManager.sendCommand(singleListingEventFactory.createGestureEvent(messageId))
    }
}
