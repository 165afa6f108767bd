/*
 * Sends one Adobe action when Send is clicked in the native apply flow; it needs no listing, and
 * its map always holds a single flag.
 */
package analytics.events2

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class NativeApplySendClicked(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Native Apply - Send Clicked", createParams())
    }

    private fun createParams(): Map<String, String> {
        return mutableMapOf("job.sendapplicationclickevent" to "1")
    }
}
