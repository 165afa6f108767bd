/*
 * Sends a session event to the SSA reporter both on initialize and when tracking is enabled, and
 * declares itself always enabled.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import tracking.Tracker
import javax.inject.Inject

class SCSSATracker @Inject constructor(
    private val eventReporter: SCSSAReporter
) : Tracker {

    override fun enableTracking() {
        eventReporter.sendSessionEvent()
    }

    override fun initialize() {
        eventReporter.sendSessionEvent()
    }

    override fun isAlwaysEnabled(): Boolean = true

    /**
     * The command picks the SSA reporter method it needs.
     */
    override fun report(trackerCommand: AnalyticsReporter) {
        trackerCommand.reportSSA(eventReporter)
    }
}
