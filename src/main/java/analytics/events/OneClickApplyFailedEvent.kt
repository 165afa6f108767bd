/*
 * Reports a failed one-click apply entry as an Adobe Analytics action that carries no extra data.
 */
package analytics.events

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class OneClickApplyFailedEvent(application: Application) :
    AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("One Click Apply Entry Failed", mutableMapOf())
    }
}
