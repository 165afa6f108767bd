/*
 * Turns listing selection and opening callbacks into analytics commands. Each callback asks the
 * page view factory for a command and passes it straight to the tracker manager.
 */
package com.stepstone.base.core.singlelisting.data.repository

import app.data.session.ListingActionListener
import app.model.SalaryType
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
internal class SCListingScreenPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCListingScreenPageViewFactory
) : ListingActionListener {

    override fun onListingSelected(
        trackingInfo: SCSearchAndListingTrackingInfo?,
        listingId: String?,
        listingTitle: String?,
        listingSector: String?,
        listingUrl: String?
    ) {
        // Only the listing ID and tracking info feed the page view; the title, sector and URL are
        // not passed on.
        trackerManager.sendCommand(pageViewFactory.createPageView(listingId, trackingInfo))
    }

    override fun onListingOpened(salaryType: SalaryType) {
        trackerManager.sendCommand(pageViewFactory.createSalaryEvent(salaryType))
    }
}
