/*
 * Listing view event for entry points handled without deep link logic. Its Adobe report always
 * builds the common parameters and tracks them as the ListingView action through
 * reportListingView. Every other backend report is inherited unchanged from ListingViewEvent, and
 * the entry point may be null here.
 */
package app.tracking

import android.app.Application
import app.model.ListingModel
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import search.tracking.SCSearchAndListingTrackingInfo

class PlainListingViewEvent(
        application: Application,
        adjustEventValuesProvider: AdjustEventValuesProvider,
        listingTrackingParamsResolver: SCListingTrackingParamsResolver,
        listing: ListingModel,
        entryPoint: SCScreenEntryPoint?,
        resultsFromSearchApiRequest: Boolean,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        shouldAppendSalaryDetailsParam: Boolean,
        serialisedEventsHelper : SCSerializedEventsHelper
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

    /**
     * Builds a fresh map on each call, so the posted date and view value that reportListingView
     * adds never carry into a later report.
     */
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        reportListingView(adobeAnalyticsReporter, buildCommonParams())
    }

}
