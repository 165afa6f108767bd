/*
 * Routes tracking switches and commands to the Facebook reporter, using a single enabled flag for
 * both turning tracking on and turning it off.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import tracking.Tracker
import toothpick.InjectConstructor

@InjectConstructor
class FacebookAnalyticsTracker(
    private val facebookAnalyticsReporter: FacebookAnalyticsReporter
) : Tracker {

    override fun enableTracking() {
        facebookAnalyticsReporter.setEnabled(true)
    }

    override fun disableTracking() {
        facebookAnalyticsReporter.setEnabled(false)
    }

    /**
     * Initializing only sets the enabled flag to true, so it turns tracking on even if tracking
     * was disabled earlier.
     */
    override fun initialize() {
        enableTracking()
    }

    override fun report(trackerCommand: AnalyticsReporter) {
        trackerCommand.reportFacebook(facebookAnalyticsReporter)
    }
}
