/*
 * Reports a successful native apply on the Adobe, Adjust, Firebase and SSA channels. The Adjust,
 * Firebase and SSA calls match those of the internal apply success event. The Adobe page view
 * differs: it has no section and a larger parameter set, built from the listing, the document
 * count, the job application id and the recommender data. The parameters are rebuilt on each Adobe
 * report and read only constructor values.
 */
package app.apply.tracking

import android.app.Application
import app.resources10.StringResources
import app.model.ApplyType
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

class NativeApplySuccessEvent(
        private val application: Application,
        private val listingModel: ListingModel,
        private val numberOfDocuments: String,
        private val jobApplicationId: String?,
        private val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {

        adobeAnalyticsReporter.trackPageWithoutSection(
            application.getString(StringResources.sc_tracking_state_native_apply_success),
            buildParams())
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackListingEvent(adjustEventValuesProvider.adjustEventToken, listingModel.serverId, listingModel.listingPerformance)
    }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("Apply_Sent")
    }

    override fun reportSSA(eventReporter: SCSSAReporter) {
        eventReporter.sendListingImpression(EventType.LISTING, listingModel.serverId)
    }

    private fun buildParams(): Map<String, String> {
        return HashMap<String, String>().apply {
            // Event flags are sent as the string "1" rather than as a boolean.
            put("job.oafsentevent", "1")
            put("job.applicationformtype", listingTrackingParamsResolver.getApplyTypeLabel(listingModel.applyType))
            putIfNotNull("job.listingID", listingModel.serverId)
            // companyId is written through let rather than putIfNotNull, so its text form is built
            // only when the id is present.
            listingModel.companyId?.let { put("job.companyID", it.toString()) }
            // The clicked element is a fixed value and is not read from the listing.
            put("job.elementclicked", "Bottom_Button")
            // numberOfDocuments arrives as text and is sent unchanged.
            put("apply.noofdocuments", numberOfDocuments)
            putIfNotNull("job.location", listingModel.location)
            putIfNotNull("job.category", listingModel.jobCategory)
            putIfNotNull("job.customertype", listingModel.customerType)
            putIfNotNull("job.sector", listingModel.sector)
            putIfNotNull("job.applicationid", jobApplicationId)
            // The ATSI flag is added for both the ATSI and ATSI_PARTIAL apply types; any other
            // type leaves it out.
            if (listingModel.applyType == ApplyType.ATSI_PARTIAL || listingModel.applyType == ApplyType.ATSI) {
                put("job.atsisentevent", "1")
            }
            putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
            if (listingModel.areListingDatesValid) {
                // The !! calls rely on areListingDatesValid having confirmed the three dates, and
                // each date string must also parse as a Long or toLong throws.
                put("job.posteddate", listingTrackingParamsResolver.getListingStatusLabel(listingModel.dateOriginal!!.toLong(), listingModel.datePosted!!.toLong(), listingModel.dateExpire!!.toLong()))
            }
        }
    }
}
