/*
 * Adobe-only event: each instance sends one SmartLock action whose single context value is the
 * state string it was built with.
 */
package loginevent

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * Smart Lock state change (e.g. "smartlock_no_credentials"), sent to Adobe as one action carrying
 * the state.
 */
class SmartLockEvent(
    application: Application,
    private val smartLockEventState: String
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The state goes out unchanged under one fixed key.
        adobeAnalyticsReporter.trackAction("SmartLock", mapOf("login.smartlockstate" to smartLockEventState))
    }
}
