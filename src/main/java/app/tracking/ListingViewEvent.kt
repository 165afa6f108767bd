/*
 * Sends a listing view to several analytics backends, with one override per backend. Adjust gets
 * product and listing events, Facebook gets a content view bundle, Firebase gets the sector, the
 * SSA reporter gets a click typed by where the listing came from, and Tealium gets a job details
 * map. The Adobe report is done in the subclasses, which combine buildCommonParams and
 * reportListingView. The helpers fill one shared mutable map in place, so the order of calls
 * decides which value wins for a repeated key. Every value comes from the listing and flags given
 * at construction.
 */
package app.tracking

import analytics.AnalyticsReporter
import android.app.Application
import android.os.Bundle
import app.model.ListingModel
import app.model.SalaryType
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.core.tracking.reporter.SCTealiumReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import com.stepstone.eventsreporter.model.EventType
import java.io.Serializable
import search.tracking.SCSearchAndListingTrackingInfo
import tracking.view.buildTrackingValues

/**
 * Parameter map for Firebase events, whose values must be Serializable.
 */
typealias ListingEventTrackingParams = Map<String, Serializable>

open class ListingViewEvent(
        application: Application,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
        protected val listing: ListingModel,
        protected val entryPoint: SCScreenEntryPoint?,
        private val resultsFromSearchApiRequest: Boolean,
        private val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        private val shouldAppendSalaryDetailsParam: Boolean,
        private val serialisedEventsHelper: SCSerializedEventsHelper
) : AnalyticsReporter(application) {

    // Updates the user ID first, then sends a product event and a listing event, each with its own
    // token, the server ID and the possibly null performance value.
    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.updateUserId()
        adjustReporter.trackProductEvent(
                adjustEventValuesProvider.getProductEventToken(),
                listing.serverId,
                listing.listingPerformance
        )
        adjustReporter.sendListingEvent(
                adjustEventValuesProvider.getListingEventToken(),
                listing.serverId,
                listing.listingPerformance
        )
    }

    // Uses the same bundle shape as the add-to-cart event but logs it as a plain content view,
    // without the deduplicating call; value and content_category are left out when their sources
    // are null.
    override fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val parameters = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listing.serverId)
            putString("fb_currency", "EUR")
            listing.listingPerformance?.let { putString("value", it.toString()) }
            listing.jobCategory?.let { putString("content_category", it) }
        }
        facebookAnalyticsReporter.logEvent("fb_mobile_content_view", parameters)
    }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // Logs Listing_View with only the sector; see buildSectorParams for when the map is empty.
        firebaseAnalyticsReporter.logEventWithParameters("Listing_View", buildSectorParams())
    }

    override fun reportSSA(eventReporter: SCSSAReporter) {
        // True only when tracking info exists and its listing source equals this one recommender
        // source; takeIf yields null otherwise, so missing info counts as false.
        val sourceWasRecommender = searchAndListingTrackingInfo
            ?.takeIf { it.listingSource == "resultlist-dynamic_recommender-zero-rl" } != null
        with(eventReporter) {
            // Branches are checked top to bottom, so the recommender source beats the search flag:
            // a listing from a search API request with that source is sent as LAST_REPORTED, not
            // SEARCH. When no case matches, for example with a null entry point and no search
            // request, the type is NONE.
            val eventType = when {
                sourceWasRecommender -> EventType.LAST_REPORTED
                resultsFromSearchApiRequest -> EventType.SEARCH
                entryPoint == SCListingScreenEntryPoint.Recommendation -> EventType.LAST_REPORTED
                entryPoint == SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentFromIJMNotification -> EventType.LAST_REPORTED
                else -> EventType.NONE
            }
            sendListingClick(eventType, listing.serverId)
        }
    }

    // Builds a map separate from buildCommonParams, starting from the listing ID; it stores the
    // raw posted date and the view value directly rather than the resolved status label the Adobe
    // path uses.
    override fun reportTealium(tealiumReporter: SCTealiumReporter) {
        val trackingData = mutableMapOf(
                "job.listingID" to listing.serverId
        )
        with(trackingData) {
            putIfNotNull("job.country", listing.jobCountryCode)
            putIfNotNull("job.companyname", listing.companyName)
            putIfNotNull("job.zipandregion", listing.zipAndRegion)
            putIfNotNull("job.location", listing.location)
            putIfNotNull("job.posteddatetimestamp", listing.datePosted)
            putApplicationFormTypeParam(this)
            listing.listingPerformance?.let { put("job.listingviewvalue", it.toString()) }
            putIfNotNull("job.companyID", "${listing.companyId}")
        }
        tealiumReporter.trackEvent("Job Details Fetched", trackingData)
    }

    // Builds the Adobe parameters shared by both subclasses: a view flag of 1 and the listing ID,
    // then optional listing fields, tracking info, resolved apply type and state labels, the
    // salary tag and finally the serialized events. Each call returns a new mutable map, so
    // callers can add keys without affecting later reports.
    protected fun buildCommonParams(): MutableMap<String, String> =
            mutableMapOf(
                    "job.viewevent" to "1",
                    "job.listingID" to listing.serverId
            ).apply {
                with(this) {
                    putIfNotNull("job.category", listing.jobCategory)
                    putIfNotNull("job.zipandregion", listing.zipAndRegion)
                    putIfNotNull("job.sector", listing.sector)
                    putIfNotNull("job.location", listing.location)
                    putIfNotNull("job.companyID", "${listing.companyId}")
                    putIfNotNull("job.companyname", listing.companyName)
                    putIfNotNull("job.country", listing.jobCountryCode)
                    putIfNotNull("job.maincategories", listing.sectorType)
                    putIfNotNull("job.atsiformtype", listing.integrationStatus)
                    // The view values key is added only when buildTrackingValues returns non-null.
                    listing.buildTrackingValues()?.let { put("job.viewvalues", it) }
                    // The listing source is put without a null check, while the recommender string
                    // goes through putIfNotNull.
                    searchAndListingTrackingInfo?.let {
                        put("listing.source", it.listingSource)
                        putIfNotNull(
                                "recommender.jobs",
                                it.toTrackingString()
                        )
                    }
                    putApplicationFormType(this)
                    putJobState(this)
                    putSalaryLoggedIn(this)
                    // Added last, so keys from the events builder overwrite any equal key put
                    // above.
                    putAll(
                            serialisedEventsHelper
                                    .createBuilder()
                                    .addEvent187(listing.serverId)
                                    .addEvent188(listing.serverId)
                                    .build()
                    )
                }
            }

    // The resolver turns the listing's apply type into the label stored under
    // job.applicationformtype.
    private fun putApplicationFormType(map: MutableMap<String, String>) {
        map.putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType))
    }

    private fun putJobState(map: MutableMap<String, String>) {
        map.putIfNotNull("job.state", listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus))
    }

    // Adds job.salaryloggedin only when the constructor flag is set: PREDICTED gives
    // predicted_salary, EXACT gives exact_salary, and a listing with no salary details or no type
    // adds nothing.
    private fun putSalaryLoggedIn(map: MutableMap<String, String>) {
        if (shouldAppendSalaryDetailsParam) {
            with(map) {
                when (listing.salaryDetails?.type) {
                    SalaryType.PREDICTED -> put("job.salaryloggedin", "predicted_salary")
                    SalaryType.EXACT -> put("job.salaryloggedin", "exact_salary")
                    null -> Unit
                }.exhaustive
            }
        }
    }

    // Finishes the Adobe report by adding the posted-date label and the view value to the given
    // map, mutating it, and then tracking it as the ListingView action.
    protected fun reportListingView(
            adobeAnalyticsReporter: AdobeAnalyticsReporter,
            trackData: MutableMap<String, String>
    ) {
        // The three dates are read with !!, so this relies on areListingDatesValid being true only
        // when dateOriginal, datePosted and dateExpire are all non-null; the resolver turns the
        // three numbers into one status label.
        if (listing.areListingDatesValid) {
            val dateOriginal = listing.dateOriginal!!.toLong()
            val datePosted = listing.datePosted!!.toLong()
            val dateExpire = listing.dateExpire!!.toLong()
            with(trackData) {
                put("job.posteddate", listingTrackingParamsResolver.getListingStatusLabel(dateOriginal, datePosted, dateExpire))
            }
        }
        // A performance of 3.0 is stored as "3.0"; a null performance leaves the key out.
        listing.listingPerformance?.let {
            with(trackData) { put("job.listingviewvalue", it.toString()) }
        }
        adobeAnalyticsReporter.trackAction("ListingView", trackData)
    }

    // Puts job_sector only for a non-null, non-empty sector; otherwise the returned map is empty.
    private fun buildSectorParams(): ListingEventTrackingParams =
            mutableMapOf<String, Serializable>().apply {
                listing.sector?.let { if (it.isNotEmpty()) put("job_sector", it) }
            }

    // Used by the Tealium map; it writes the same apply type label key that putApplicationFormType
    // writes for Adobe.
    private fun putApplicationFormTypeParam(map: MutableMap<String, String>) {
        val applyType = listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
        map.putIfNotNull("job.applicationformtype", applyType)
    }

}
