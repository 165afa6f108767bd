/*
 * Sends an Adobe action when the apply bottom sheet is closed, carrying the listing's apply type
 * label and apply status label as given by the tracking params resolver.
 */
package analytics.events2

import android.app.Application
import analytics.AnalyticsReporter
import app.model.ListingModel
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver

class ApplyBottomSheetClose(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Apply Bottom Sheet Close", createParams())
    }

    private fun createParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params.putIfNotNull(
            "job.applicationformtype",
            listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
        )
        // The extra true argument differs from ApplyBottomSheetView, which calls
        // getApplyStatusLabel without it, so the two events may report different state labels for
        // the same listing.
        params.putIfNotNull(
            "job.state",
            listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus, true)
        )
        return params
    }
}
