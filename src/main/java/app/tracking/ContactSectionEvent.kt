/*
 * Sends a single Adobe action when the contact section is expanded, carrying only the listing ID
 * under job.listingID.
 */
package app.tracking

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class ContactSectionEvent(
        application : Application,
        private val listingId: String
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Contact section expanded", mapOf("job.listingID" to listingId))
    }
}
