/*
 * Sends the Adobe action "Screening Questions - Next Step" from its reportAdobe override, with no
 * extra data attached.
 */
package app.analytics2

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class ScreeningNextStepTracker(application: Application) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Screening Questions - Next Step")
    }
}
