/*
 * Logs the outcome of an in-app rating request to Firebase only. The event name is fixed, and the
 * single parameter in_app_rating_result is "success" when wasSuccessful is true and "fail"
 * otherwise. A new map is built each time the getter is read.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter

class InAppRatingRequestedEvent(
    application: Application,
    private val wasSuccessful: Boolean
) : AnalyticsReporter(application) {

    private val eventName
        get() = "In_App_Rating_Requested"

    private val eventSpecificData
        get() = mutableMapOf(
            "in_app_rating_result" to (if (wasSuccessful) "success" else "fail")
        )

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters(eventName, eventSpecificData)
    }
}
