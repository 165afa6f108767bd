/*
 * Adapts the shared tracker lifecycle to the Adobe reporter. Each Tracker callback forwards to one
 * reporter call, and report hands the reporter to the command, which chooses its own Adobe method.
 * The tracker keeps no state of its own, so any ordering rules live in the reporter.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsReporter
import android.app.Activity
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import referrer.ReferrerDetailsModel
import tracking.Tracker
import javax.inject.Inject

class AdobeAnalyticsTracker @Inject constructor(
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter
) : Tracker {

    override fun enableTracking() {
        adobeAnalyticsReporter.enableTracking()
    }

    override fun disableTracking() {
        adobeAnalyticsReporter.disableTracking()
    }

    override fun initialize() {
        adobeAnalyticsReporter.initialize()
    }

    override fun setInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {
        adobeAnalyticsReporter.setInstallReferrer(referrerDetailsModel)
    }

    override fun onActivityPaused(activity: Activity) {
        adobeAnalyticsReporter.attachActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        adobeAnalyticsReporter.flush()
    }

    /**
     * The command receives the Adobe reporter and decides for itself what to send through it, so
     * new events need no change here.
     */
    override fun report(trackerCommand: AnalyticsReporter) {
        trackerCommand.reportAdobe(adobeAnalyticsReporter)
    }
}
