/*
 * Connects the tracker lifecycle to the Firebase reporter. On initialize it logs one visit event
 * that describes the display settings read from the application's current configuration. Enabling
 * and disabling forward directly to the reporter.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import tracking.Tracker
import toothpick.InjectConstructor

@InjectConstructor
class SCFirebaseAnalyticsTracker(
    private val firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter,
    private val application: Application
) : Tracker {

    override fun enableTracking() {
        firebaseAnalyticsReporter.enableTracking()
    }

    override fun disableTracking() {
        firebaseAnalyticsReporter.disableTracking()
    }

    override fun initialize() {
        // Both getters read the configuration when they run, so each call logs the current values.
        // For example, a font scale of 1.15 and a screen of 411 by 891 dp give "1.15" and "411 x
        // 891".
        val firebaseParams = mapOf(
            USER_FONT_SCALE to fontScale,
            USER_SCREEN_SIZE to screenSize
        )
        firebaseAnalyticsReporter.logEventWithParameters(VISIT_EVENT_NAME, firebaseParams)
    }

    private val screenSize: String
        get() = application.resources.configuration
            .run { "${screenWidthDp} x $screenHeightDp" }

    private val fontScale: String
        get() = application.resources.configuration.fontScale.toString()

    override fun report(trackerCommand: AnalyticsReporter) {
        trackerCommand.reportFirebase(firebaseAnalyticsReporter)
    }

    companion object {
        private const val USER_SCREEN_SIZE = "user_screen_size"
        private const val USER_FONT_SCALE = "user_font_scale"
        private const val VISIT_EVENT_NAME = "Visit"
    }
}
