/*
 * Implements ApplyTracker by turning each tracking call into one page view from
 * SCApplyPageViewFactory and sending it through SCTrackerManager. Arguments are forwarded
 * unchanged, the nullable ones included. How a missing tracking info, referrer, company id or
 * listing id is reported is therefore decided by the factory. The class keeps no state.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory
import app.flow.ApplyTracker
import javax.inject.Inject
import app.model.ListingModel
import search.tracking.SCSearchAndListingTrackingInfo

class ApplyPageViewTrackingRepositoryImpl @Inject constructor(
        private val trackerManager: SCTrackerManager,
        private val pageViewFactory: SCApplyPageViewFactory
) : ApplyTracker {

    override fun trackApplyResult(listingModel: ListingModel, trackingInfo: SCSearchAndListingTrackingInfo?) {
        trackerManager.sendCommand(pageViewFactory.createSearchListingPageView(listingModel, trackingInfo))
    }

    override fun trackApplyClick(trackingCode: String, listingId: String, userId: String) {
        trackerManager.sendCommand(pageViewFactory.createUserPageView(trackingCode, listingId, userId))
    }

    /**
     * numberOfDocuments arrives as a String and is passed on as is; no counting or formatting
     * happens here.
     */
    override fun trackApplyEvent(listingModel: ListingModel, numberOfDocuments: String, referrer: String?, trackingInfo: SCSearchAndListingTrackingInfo?) {
        trackerManager.sendCommand(pageViewFactory.createListingPageView(listingModel, numberOfDocuments, referrer, trackingInfo))
    }

    /**
     * Mind the argument order. This method takes the listing id before the company id, while
     * trackApplyPageView takes the company id first, matching the factory method each one calls.
     */
    override fun trackApplyStart(listingId: String, companyId: Long?) {
        trackerManager.sendCommand(pageViewFactory.createCompanyListingPageView(listingId, companyId))
    }

    override fun trackPageView(listingModel: ListingModel) {
        trackerManager.sendCommand(pageViewFactory.createListingDetailPageView(listingModel))
    }

    override fun trackApplyClose() {
        trackerManager.sendCommand(pageViewFactory.createSimplePageView())
    }

    override fun trackApplyPageView(companyId: Long?, listingId: String?) {
        trackerManager.sendCommand(pageViewFactory.createCompanyPageView(companyId, listingId))
    }
}
