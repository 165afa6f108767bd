/*
 * Forwards listing tracking calls to the analytics layer: trackListing builds one event through
 * the injected factory and hands it to the tracker manager as a command. Toothpick creates it
 * through its constructor and keeps a single instance.
 */
package com.stepstone.feature.listingscreen.data

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory
import javax.inject.Singleton
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor
import app.tracking2.ListingTracker

@InjectConstructor
@Singleton
class ListingScreenEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCListingScreenEventFactory
) : ListingTracker {

    override fun trackListing(
        serverId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) {
        // All six arguments pass through unchanged, nulls included, so any defaulting happens
        // inside the factory.
        trackerManager.sendCommand(
            eventFactory.createShareJobClickEvent(
                serverId,
                listingCountryCode,
                jobCompanyId,
                searchAndListingTrackingInfo,
                listingPerformance,
                listingCategory
            )
        )
    }
}
