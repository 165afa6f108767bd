/*
 * Reports to Adobe that a pending application was cancelled, sending a cancel flag together with
 * the listing's apply type and state labels.
 */
package analytics.events2

import android.app.Application
import analytics.AnalyticsReporter
import app.model.ListingModel
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver

class CancelPendingApplication(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Cancel Pending Application", createParams())
    }

    private fun createParams(): Map<String, String> {
        // The cancel flag goes in first, through the map literal; unlike the label keys, it has no
        // job. prefix.
        val params = mutableMapOf(
            "pending_app_cancelevent" to "1",
        )
        params.putIfNotNull(
            "job.applicationformtype",
            listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
        )
        params.putIfNotNull(
            "job.state",
            listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus, true)
        )
        return params
    }
}
