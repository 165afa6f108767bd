/*
 * Sends the Adobe action for the Next click in the ATSi apply flow, carrying only the listing's
 * apply form type. Unlike the other apply events, it adds no state, KPI flag or serialized events.
 */
package analytics.events2

import android.app.Application
import analytics.AnalyticsReporter
import app.model.ListingModel
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver

class AtsiApplyNext(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("ATSi Apply - Next Click", createParams())
    }

    private fun createParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        // This is the only entry written, so the action carries at most this one key.
        params.putIfNotNull(
            "job.applicationformtype",
            listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
        )
        return params
    }
}
