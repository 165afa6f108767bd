/*
 * Reports an add-to-cart action for one listing to the Adobe, Facebook and Adjust reporters, each
 * through its own override of the AnalyticsReporter hooks. The Adobe path copies the caller's map
 * and adds the listing source, recommender, country and company keys and the serialized listing
 * and performance events. It then tracks the result under the given event name. The Facebook path
 * sends a product bundle, and the Adjust path sends the listing ID and performance with the
 * add-to-cart token. All values are fixed at construction, so repeated reports read the same
 * inputs.
 */
package app.tracking

import analytics.AnalyticsReporter
import android.app.Application
import android.os.Bundle
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import search.tracking.SCSearchAndListingTrackingInfo

class AddToCartEvent(
        application: Application,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val serializedEventsHelper: SCSerializedEventsHelper,
        private val eventName: String,
        private val data: Map<String, String>,
        private val listingServerId: String,
        private val listingJobCountry: String?,
        private val jobCompanyId: Long?,
        private val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        private val listingPerformance: Double?,
        private val listingCategory: String?,
) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Works on a copy made by toMutableMap, so the constructor's data map stays unchanged and
        // each report starts from the same base; the local name shadows the field.
        val data = this.data.toMutableMap().apply {
            with(this) {
                putIfNotNull(
                        "listing.source",
                        searchAndListingTrackingInfo?.listingSource
                )
                putIfNotNull(
                        "recommender.jobs",
                        searchAndListingTrackingInfo?.toTrackingString()
                )
                putIfNotNull("job.country", listingJobCountry)
                putIfNotNull("job.companyID", "${jobCompanyId}")
                // Added last, so any key the events builder produces replaces an equal key from
                // the caller's data or the lines above, since putAll overwrites existing entries.
                putAll(
                        serializedEventsHelper
                                .createBuilder()
                                .addEventsOnListing(listingServerId)
                                .addPerformanceEvent84(listingPerformance, listingServerId)
                                .build()
                )
            }
        }
        adobeAnalyticsReporter.trackAction(eventName, data)
    }

    override fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val args = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listingServerId)
            // The currency is fixed; value and content_category appear only when performance and
            // category are non-null, and a performance of 12.5 is sent as the string "12.5".
            putString("fb_currency", "EUR")
            listingPerformance?.let { putString("value", it.toString()) }
            listingCategory?.let { putString("content_category", it) }
        }
        // Passes the listing ID alongside the event name and bundle to the deduplicating log call.
        facebookAnalyticsReporter.logDeduplicatedEvent("fb_mobile_add_to_cart", listingServerId, args)
    }

    /**
     * The token comes from the provider; a null performance is forwarded as is.
     */
    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackListingEvent(
                adjustEventValuesProvider.getAddToCartEventToken(),
                listingServerId,
                listingPerformance
        )
    }
}
