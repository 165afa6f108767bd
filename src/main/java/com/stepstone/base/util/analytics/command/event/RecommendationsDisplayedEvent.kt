/*
 * Sends an SSA RECOMMENDATIONS_DISPLAYED listing-position event for one listing; this is the only
 * reporting hook overridden here.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.eventsreporter.model.EventType

class RecommendationsDisplayedEvent(
    application: Application,
    private val listingServerId: String,
    private val clickedPosition: Int
) : AnalyticsReporter(application) {

    /**
     * The same clickedPosition fills both position arguments of sendListingPosition.
     */
    override fun reportSSA(ssaReporter: SCSSAReporter) {
        ssaReporter.sendListingPosition(EventType.RECOMMENDATIONS_DISPLAYED, listingServerId, clickedPosition, clickedPosition)
    }
}
