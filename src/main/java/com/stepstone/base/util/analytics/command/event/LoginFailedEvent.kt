/*
 * Reports a failed login to Adobe as "Login Failed". user.loginfailureevent is set to "1" and the
 * caller's failure type string goes under user.loginfailuretype. The map is rebuilt on every read
 * of eventSpecificData.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class LoginFailedEvent(
    application: Application,
    private val failureType: String
) :
    AnalyticsReporter(application) {

    private val eventSpecificData
        get() = mutableMapOf(
            "user.loginfailureevent" to "1",
            "user.loginfailuretype" to failureType
        )

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction("Login Failed", eventSpecificData)
}
