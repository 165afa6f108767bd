/*
 * Reports a completed registration to three reporters. Adobe gets a Register action carrying an
 * account-created flag and the login source given at construction. Adjust gets a simple event
 * whose value comes from the injected provider. Firebase logs a Registration event.
 */
package app.analytics4

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import app.scope2.ScopeManager

public class RegisterAnalytics(application: Application, private val registerLoginSource: String) : AnalyticsReporter(application) {
    /**
     * The provider is resolved from the application scope on first use, so the lookup happens when
     * reportAdjust runs and not when the object is constructed.
     */
    private val analyticsService: AdjustEventValuesProvider by lazy {
        ScopeManager.getApplicationInstance(AdjustEventValuesProvider::class.java)
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The account-created flag is sent as the string "1" because this context map holds only
        // string values.
        adobeAnalyticsReporter.trackAction(
            "Register", mapOf(
                "user.accountcreatedevent" to "1",
                "user.registerloginsource" to registerLoginSource
            )
        )
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        // The provider's registration token (userId) is tracked as a simple event.
        adjustReporter.trackSimpleEvent(analyticsService.userId)
    }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("Registration")
    }
}
