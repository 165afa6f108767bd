/*
 * Reports a successful internal apply to four channels: an Adobe page view with listing details,
 * an Adjust listing event, a Firebase Apply_Sent event and an SSA listing impression. Each
 * reporting method reads only constructor values, so the methods can run in any order, and the
 * parameters are rebuilt on every Adobe report. The Adobe parameters carry the apply type label
 * and optional recommender data. They also carry a listing status label when all three listing
 * dates are present.
 */
package app.apply.tracking

import android.app.Application
import app.resources10.StringResources
import app.model.ListingModel
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.eventsreporter.model.EventType
import search.tracking.SCSearchAndListingTrackingInfo

class InternalApplySuccessEvent(
        private val application: Application,
        private val listingModel: ListingModel,
        private val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val listingTrackingParamsResolver: SCListingTrackingParamsResolver

) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageInSection(
            application.getString(StringResources.sc_tracking_state_internal_apply_success),
            application.getString(StringResources.sc_tracking_parameter_value_section_internal_apply_success),
            buildParams()
        )
    }

    private fun buildParams(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            val dateOriginal = listingModel.dateOriginal
            val datePosted = listingModel.datePosted
            val dateExpire = listingModel.dateExpire

            // All three dates must be non-blank before any of them is parsed, and if one is
            // missing the posted date key is left out. They must also be numeric strings, because
            // toLong throws NumberFormatException otherwise.
            if (!dateOriginal.isNullOrBlank() && !datePosted.isNullOrBlank() && !dateExpire.isNullOrBlank()) {
                val listingStatusLabel = listingTrackingParamsResolver.getListingStatusLabel(dateOriginal.toLong(), datePosted.toLong(), dateExpire.toLong())
                put("job.posteddate", listingStatusLabel)
            }

            // The recommender value is null whenever no search and listing tracking info was
            // given.
            putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
            put("job.applicationformtype", listingTrackingParamsResolver.getApplyTypeLabel(listingModel.applyType))
        }
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        // Besides the token from the provider, the Adjust event carries the listing's server id
        // and its listingPerformance value.
        adjustReporter.trackListingEvent(adjustEventValuesProvider.adjustEventToken, listingModel.serverId, listingModel.listingPerformance)
    }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("Apply_Sent")
    }

    override fun reportSSA(eventReporter: SCSSAReporter) {
        // Unlike the OCA success event, this uses EventType.LISTING and sends only an impression,
        // not an apply.
        eventReporter.sendListingImpression(EventType.LISTING, listingModel.serverId)
    }
}
