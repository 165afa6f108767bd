/*
 * Bridges the tracker lifecycle to the Adjust reporter. Resume and pause mark the start and end of
 * a session, the install referrer passes straight through, and report lets the command pick its
 * Adjust call.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsReporter
import android.app.Activity
import app.listings.ListingData
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import referrer.ReferrerDetailsModel
import tracking.Tracker
import javax.inject.Inject

class SCAdjustTracker @Inject constructor(
    private val adjustReporter: SCAdjustReporter,
    private val trackingParamsProvider: ListingData
) : Tracker {

    override fun enableTracking() {
        adjustReporter.enableAdTracking()
        // Enabling reruns the same setup as initialize(), so once ad tracking is switched back on,
        // the reporter is initialized and given the token again.
        initializeAdjust()
    }

    override fun disableTracking() {
        adjustReporter.disableAdTracking()
    }

    override fun initialize() {
        initializeAdjust()
    }

    override fun setInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {
        adjustReporter.setInstallReferrer(referrerDetailsModel)
    }

    override fun onActivityResumed(activity: Activity) {
        adjustReporter.trackSessionStart()
    }

    override fun onActivityPaused(activity: Activity) {
        adjustReporter.trackSessionEnd()
    }

    override fun report(trackerCommand: AnalyticsReporter) {
        trackerCommand.reportAdjust(adjustReporter)
    }

    private fun initializeAdjust() {
        adjustReporter.initialize()
        // The value passed as the Firebase token is the source property of the ListingData
        // provider, and it is set right after the reporter initializes.
        adjustReporter.setFirebaseToken(trackingParamsProvider.source)
    }
}
