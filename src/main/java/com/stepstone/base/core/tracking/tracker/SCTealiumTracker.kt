/*
 * Forwards the tracker lifecycle to the Tealium reporter. Enabling starts tracking, disabling
 * clears the session, initialize configures the reporter, and each activity start passes the
 * activity's intent in for deep link tracking.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsReporter
import android.app.Activity
import com.stepstone.base.core.tracking.reporter.SCTealiumReporter
import referrer.ReferrerDetailsModel
import tracking.Tracker
import javax.inject.Inject

class SCTealiumTracker @Inject constructor(
    private val tealiumReporter: SCTealiumReporter
) : Tracker {

    override fun enableTracking() {
        tealiumReporter.startTracking()
    }

    override fun disableTracking() {
        tealiumReporter.clearSession()
    }

    override fun initialize() {
        tealiumReporter.configureTealium()
    }

    override fun setInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {
        tealiumReporter.processInstallReferrer(referrerDetailsModel)
    }

    override fun onActivityStarted(activity: Activity) {
        // An activity's intent is the one it was started with, so each start hands its launch
        // data, including any deep link, to the reporter.
        tealiumReporter.trackDeeplink(activity.intent)
    }

    override fun report(trackerCommand: AnalyticsReporter) {
        trackerCommand.reportTealium(tealiumReporter)
    }
}
