/*
 * Sends the type-password click to Adobe as a single named action, leaving the other
 * AnalyticsReporter hooks as inherited.
 */
package app.analytics4

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

public class TypePasswordAnalytics(application: Application) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Type Password Click")
    }
}
