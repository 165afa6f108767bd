/*
 * Sends a notification event named instant_job_match through the SSA reporter, tagged with the
 * listing's server id.
 */
package analytics.events

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCSSAReporter

class InstantJobMatchEvent(application: Application, private val listingServerId: String) :
    AnalyticsReporter(application) {

    override fun reportSSA(eventReporter: SCSSAReporter) {
        eventReporter.sendNotificationEvent("instant_job_match", listingServerId)
    }
}
