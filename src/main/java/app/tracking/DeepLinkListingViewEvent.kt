/*
 * Variant of the listing view event for screens reached by deep link; it differs from
 * ListingViewEvent only in its Adobe report. The event builds the common listing parameters, then
 * lets the deep link tracking handler decide whether to track them as a deep link or to fall back
 * to the ordinary ListingView action. Unlike the plain variant, it takes a non-null entry point.
 */
package app.tracking

import android.app.Application
import app.model.ListingModel
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import search.tracking.SCSearchAndListingTrackingInfo

class DeepLinkListingViewEvent(
        application: Application,
        adjustEventValuesProvider: AdjustEventValuesProvider,
        listingTrackingParamsResolver: SCListingTrackingParamsResolver,
        listing: ListingModel,
        entryPoint: SCScreenEntryPoint,
        resultsFromSearchApiRequest: Boolean,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        shouldAppendSalaryDetailsParam: Boolean,
        serialisedEventsHelper: SCSerializedEventsHelper,
        private val deepLinkUri: String?,
        private val listingDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler
) : ListingViewEvent(application,
        adjustEventValuesProvider,
        listingTrackingParamsResolver,
        listing,
        entryPoint,
        resultsFromSearchApiRequest,
        searchAndListingTrackingInfo,
        shouldAppendSalaryDetailsParam,
        serialisedEventsHelper
) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildCommonParams()
        with(listingDeepLinkTrackingHandler) {
            // On the deep link path, the handler receives the parameters but not the Adobe
            // reporter, and the posted-date and listing-view-value keys that reportListingView
            // adds are never added.
            if (shouldTrackDeepLink(entryPoint, deepLinkUri)) {
                trackDeepLink(trackData, entryPoint, deepLinkUri)
            } else {
                // Fallback path, identical to the plain variant's report but using the map built
                // above.
                reportListingView(adobeAnalyticsReporter, trackData)
            }
        }
    }
}
