/*
 * Maps the tracker switches to turning crash reporting on or off, and routes commands to the crash
 * reporter.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import tracking.Tracker
import javax.inject.Inject

class SCCrashlyticsTracker @Inject constructor(
    private val crashlyticsReporter: SCCrashlyticsReporter
) : Tracker {

    override fun enableTracking() {
        crashlyticsReporter.enableCrashReporting()
    }

    override fun disableTracking() {
        crashlyticsReporter.disableCrashReporting()
    }

    /**
     * Initializing makes the same call as enabling, so an initialized tracker has crash reporting
     * on.
     */
    override fun initialize() {
        crashlyticsReporter.enableCrashReporting()
    }

    override fun report(trackerCommand: AnalyticsReporter) {
        trackerCommand.reportCrashlytics(crashlyticsReporter)
    }
}
