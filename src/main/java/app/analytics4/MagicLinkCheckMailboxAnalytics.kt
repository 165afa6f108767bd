/*
 * Tracks the magic-link check-mailbox click as an Adobe action, passing a new, empty LinkedHashMap
 * as context data rather than using the one-argument trackAction overload.
 */
package app.analytics4

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import java.util.LinkedHashMap

public class MagicLinkCheckMailboxAnalytics(application: Application) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Magic Link Check Mailbox Click", LinkedHashMap())
    }
}
