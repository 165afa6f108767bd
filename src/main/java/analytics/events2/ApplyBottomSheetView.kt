/*
 * Reports the opening of the apply bottom sheet for one listing to four analytics channels. Adobe
 * gets an action whose map combines apply type, state, integration status, an application-started
 * flag, serialized events 251 and 252, and performance event 256. Facebook gets a deduplicated
 * initiated-checkout event keyed by the listing's server id, Firebase gets two events, and Adjust
 * gets a listing event with the started token. Each channel reads only the constructor inputs and
 * shares no state with the others, so the reports do not depend on call order.
 */
package analytics.events2

import android.app.Application
import android.os.Bundle
import analytics.AnalyticsReporter
import app.model.ListingModel
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper

class ApplyBottomSheetView(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(PAGE_NAME, createParams())
    }

    override fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val facebookData = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listing.serverId)
            putString("fb_currency", "EUR")
            listing.listingPerformance?.let { putString("value", it.toDouble().toString()) }
            listing.jobCategory?.let { putString("content_category", it) }
        }
        // The server id is passed as the deduplication key alongside the bundle.
        facebookAnalyticsReporter.logDeduplicatedEvent("fb_mobile_initiated_checkout", listing.serverId, facebookData)
    }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // Each opening fires two Firebase events: a listing-scoped Application_Started and a plain
        // sheet-view event.
        firebaseAnalyticsReporter.logListingEvent("Application_Started", listing.serverId)
        firebaseAnalyticsReporter.logEvent("Apply_Bottom_Sheet_View")
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter
            .trackListingEvent(
                adjustEventValuesProvider.getStartedToken(),
                listing.serverId,
                listing.listingPerformance
            )
    }

    private fun createParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params.putIfNotNull(
            "job.applicationformtype",
            listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
        )
        params.putIfNotNull(
            "job.state",
            listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus)
        )
        // The integration status is copied from the listing as it is, without going through the
        // resolver.
        params.putIfNotNull("job.atsiformtype", listing.integrationStatus)
        params["job.applicationstartedkpi"] = "1"
        addKpiParams(params)
        return params
    }

    private fun addKpiParams(map: MutableMap<String, String>) {
        val kpiParams = serializedEventsHelper
            .createBuilder()
            .addEvent251(listing.serverId)
            .addEvent252(listing.serverId)
            .addPerformanceEvent256(listing.listingPerformance, listing.serverId)
            .build()
        map.putAll(kpiParams)
    }

    companion object {
        private const val PAGE_NAME = "Apply Bottom Sheet View"
    }
}
