/*
 * Reports to Adobe that the user marked a listing as applied. It sends both sent-event flags, the
 * listing's identity, company, location, category and sector, and the job application id when one
 * was given.
 */
package analytics.events2

import android.app.Application
import analytics.AnalyticsReporter
import app.model.ListingModel
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver

class MarkAsApplied(
    application: Application,
    private val listingModel: ListingModel,
    private val jobApplicationId: String?,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Mark As Applied", createParams())
    }

    private fun createParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["job.oafsentevent"] = "1"
        params["job.atsisentevent"] = "1"
        // Unlike most entries here, the apply type label is assigned directly, so the resolver's
        // result must be a non-null String for this map. The listing id is likewise written
        // unconditionally.
        params["job.applicationformtype"] = listingTrackingParamsResolver.getApplyTypeLabel(listingModel.applyType)
        // jobApplicationId is nullable in the constructor, so it goes through putIfNotNull.
        params.putIfNotNull("job.applicationid", jobApplicationId)
        params["job.listingID"] = listingModel.serverId
        params.putIfNotNull("job.companyID", listingModel.companyId.toString())
        params.putIfNotNull("job.location", listingModel.location)
        params.putIfNotNull("job.category", listingModel.jobCategory)
        params.putIfNotNull("job.sector", listingModel.sector)
        return params
    }
}
