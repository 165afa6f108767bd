/*
 * Sends an Adobe action when the three-dots control of the apply area is clicked, tagged with the
 * listing's resolved apply type and apply status labels.
 */
package analytics.events2

import android.app.Application
import analytics.AnalyticsReporter
import app.model.ListingModel
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver

class ApplyThreeDotsClick(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Apply 3 dots Click", createParams())
    }

    private fun createParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params.putIfNotNull(
            "job.applicationformtype",
            listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
        )
        // This uses the same two-argument getApplyStatusLabel call as ApplyBottomSheetClose and
        // CancelPendingApplication, so the three actions resolve state the same way for a given
        // listing.
        params.putIfNotNull(
            "job.state",
            listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus, true)
        )
        return params
    }
}
