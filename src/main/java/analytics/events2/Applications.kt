/*
 * Reports an applications KPI action to Adobe for one listing. It pairs a fixed flag with
 * serialized events 241 and 242 built from the listing's server id; only the Adobe channel is
 * overridden.
 */
package analytics.events2

import android.app.Application
import analytics.AnalyticsReporter
import app.model.ListingModel
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper

class Applications(
    application: Application,
    private val listing: ListingModel,
    private val serializedEventsHelper: SCSerializedEventsHelper
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(PAGE_NAME, createParams())
    }

    private fun createParams(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            this["job.applicationskpi"] =
                "1"
            addKpiParams(this)
        }

    /**
     * Both events use the same server id, and the built pairs are merged into the map after the
     * flag.
     */
    private fun addKpiParams(map: MutableMap<String, String>) {
        val kpiParams = serializedEventsHelper
            .createBuilder()
            .addEvent241(listing.serverId)
            .addEvent242(listing.serverId)
            .build()
        map.putAll(kpiParams)
    }

    companion object {
        private const val PAGE_NAME = "Applications"
    }
}
