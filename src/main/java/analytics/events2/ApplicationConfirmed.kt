/*
 * Reports an application-confirmed event for one listing to two analytics back ends. Adobe gets a
 * named action whose map holds a confirmed KPI flag plus serialized events 254 and 255 for the
 * listing's server id. Adjust gets a listing event carrying the confirmed token, the server id and
 * the listing's performance value. Each report method builds its own data from the constructor
 * inputs, and the two share no state.
 */
package analytics.events2

import android.app.Application
import analytics.AnalyticsReporter
import app.model.ListingModel
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper

class ApplicationConfirmed(
    application: Application,
    private val listing: ListingModel,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(PAGE_NAME, createParams())
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackListingEvent(
            adjustEventValuesProvider.getConfirmedToken(),
            listing.serverId,
            listing.listingPerformance
        )
    }

    /**
     * A new map is built on every call, so repeated Adobe reports never share entries; the flag is
     * written before the serialized events are merged in.
     */
    private fun createParams(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            this["job.applicationconfirmedkpi"] =
                "1"
            addKpiParams(this)
        }

    /**
     * The builder collects both events for the same server id, and build() gives string pairs that
     * putAll merges into the action's map.
     */
    private fun addKpiParams(map: MutableMap<String, String>) {
        val kpiParams = serializedEventsHelper
            .createBuilder()
            .addEvent254(listing.serverId)
            .addEvent255(listing.serverId)
            .build()
        map.putAll(kpiParams)
    }

    companion object {
        private const val PAGE_NAME = "Application Confirmed"
    }
}
