/*
 * Reports a logout to Adobe and Firebase with different payloads. Adobe gets the "Log Out" action
 * with a flag, the logout type and, through putIfNotNull, the optional journey point. Firebase
 * gets "Log_Out" with only the journey point under user_journey_moment.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import java.io.Serializable

class LogOutEvent(
    application: Application,
    private val logoutType: String,
    private val userJourneyPoint: String?
) : AnalyticsReporter(application) {

    /**
     * apply runs on the newly created map, so the putIfNotNull call works on that map before the
     * getter returns it.
     */
    private val eventSpecificData
        get() = mutableMapOf("user.logoutevent" to "1", "user.logouttype" to logoutType).apply {
            putIfNotNull("user.journeypoint", userJourneyPoint)
        }

    private val firebaseEventSpecificData
        get() = mapOf("user_journey_moment" to userJourneyPoint) as Map<String, Serializable>

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Log Out", eventSpecificData)
    }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters(
            "Log_Out",
            firebaseEventSpecificData
        )
    }
}
