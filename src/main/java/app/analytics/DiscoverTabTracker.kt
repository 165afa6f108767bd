/*
 * Reports one Adobe action, "Discover Tab empty", with an empty context map, whenever the base
 * reporter requests the Adobe report.
 */
package app.analytics

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class DiscoverTabTracker(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Discover Tab empty", linkedMapOf())
    }
}
