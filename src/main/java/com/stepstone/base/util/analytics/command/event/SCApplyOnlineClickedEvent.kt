/*
 * Spreads one apply-button click on a job listing across Tealium, Facebook, Firebase, Adobe,
 * Adjust and the SSA reporter, each through its own override. Most values come from the
 * ListingModel, while the optional search tracking info and entry point only add Adobe keys.
 * Construction calls ScopeManager.injectApplication, which fills the three lateinit helpers that
 * the Adobe and Adjust paths read. The Adobe path builds one mutable map through a chain of add*
 * helpers. Later writes replace earlier ones, so the order of those calls decides which value wins
 * when keys are shared.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.os.Bundle
import analytics.AnalyticsReporter
import app.model.ApplyType
import app.model.ListingModel
import app.scope2.ScopeManager
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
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
import search.tracking.SCSearchAndListingTrackingInfo
import java.io.Serializable
import javax.inject.Inject

class SCApplyOnlineClickedEvent @Inject constructor(
    application: Application,
    private val listing: ListingModel,
    searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
    private val entryPoint: SCScreenEntryPoint?
) : AnalyticsReporter(application) {

    private val trackingInfo: SCSearchAndListingTrackingInfo? = searchAndListingTrackingInfo

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper
    @Inject
    lateinit var listingTrackingParamsResolver: SCListingTrackingParamsResolver

    /**
     * Runs during construction, so the lateinit helpers are set before any report method can use
     * them; reading one unset would throw UninitializedPropertyAccessException.
     */
    init {
        // Fills the @Inject fields above
        ScopeManager.injectApplication(this)
    }

    override fun reportTealium(tealiumReporter: SCTealiumReporter) {
        tealiumReporter.trackEvent("Apply Button Clicked")
    }

    /**
     * The content type and the EUR currency are fixed; value and content_category are added only
     * when the listing has them, so a listing without performance sends no value key.
     */
    override fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val params = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listing.serverId)
            putString("fb_currency", "EUR")
            listing.listingPerformance?.let { performance ->
                putString("value", performance.toDouble().toString())
            }
            listing.jobCategory?.let { category ->
                putString("content_category", category)
            }
        }
        // The listing serverId is passed as the deduplication key; SCJobSavedEvent logs the same
        // event name with the same kind of key for saves made from a listing.
        facebookAnalyticsReporter.logDeduplicatedEvent("fb_mobile_add_to_cart", listing.serverId, params)
    }

    /**
     * Firebase gets only the sector map, which is empty when the listing has no sector.
     */
    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters("Apply_Click", buildJobSectorMap())
    }

    /**
     * Starts from the two keys every Apply Click carries: the click flag and the listing serverId.
     */
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params: MutableMap<String, String> = mutableMapOf(
            "job.oafclickevent" to "1",
            "job.listingID" to listing.serverId
        )
        params.putIfNotNull("listing.source", trackingInfo?.listingSource)
        params.putIfNotNull("recommender.jobs", trackingInfo?.toTrackingString())
        params.putIfNotNull("job.country", listing.jobCountryCode)
        params.putIfNotNull("job.companyID", listing.companyId.toString())
        params.putIfNotNull("job.atsiformtype", listing.integrationStatus)
        // These four helpers always write job.applicationformtype and job.state, and add
        // button.type and job.atsiclickevent only in their matching cases.
        addApplicationFormTypeParam(params)
        addJobStateParam(params)
        addButtonTypeParam(params)
        addAtsiClickParam(params)
        // Serialized listing params are merged after the hand-set keys, and putAll replaces any
        // key they share with a value already in params.
        addSerializedParams(params)
        // Runs last, so job.posteddate is written after the serialized params. The three !!
        // conversions depend on areListingDatesValid being true, and the resolver receives the
        // original, posted and expiry dates in that order.
        listing.also { if (it.areListingDatesValid) params["job.posteddate"] = listingTrackingParamsResolver.getListingStatusLabel(it.dateOriginal!!.toLong(), it.datePosted!!.toLong(), it.dateExpire!!.toLong()) }
        adobeAnalyticsReporter.trackAction("Apply Click", params)
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        // The apply event is tracked as a simple event before the listing event.
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.applyToken)
        adjustReporter.trackListingEvent(adjustEventValuesProvider.listingToken, listing.serverId, listing.listingPerformance)
    }
    /**
     * SSA receives EventType.LISTING and the serverId only; no search tracking info goes there.
     */
    override fun reportSSA(eventReporter: SCSSAReporter) { eventReporter.sendListingApply(EventType.LISTING, listing.serverId) }

    /**
     * isNullOrEmpty skips null and "" but keeps a blank sector such as " ", unlike the isNotBlank
     * check in SCJobSavedEvent; the !! follows from that check.
     */
    private fun buildJobSectorMap(): Map<String, Serializable> = HashMap<String, Serializable>().apply {
        if (!listing.sector.isNullOrEmpty()) put("job_sector", listing.sector!!)
    }

    /**
     * Only the result-list complete-application call-to-action sets button.type to pending-header;
     * any other entry point, or null, leaves the key out.
     */
    private fun addButtonTypeParam(params: MutableMap<String, String>) {
        if (entryPoint is SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication) params["button.type"] = "pending-header"
    }

    /**
     * Always writes a value, so this key appears on every Apply Click; the label text comes from
     * the resolver.
     */
    private fun addApplicationFormTypeParam(params: MutableMap<String, String>) {
        params["job.applicationformtype"] = listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
    }

    private fun addJobStateParam(params: MutableMap<String, String>) {
        params["job.state"] = listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus)
    }

    /**
     * Example: applyType ATSI or ATSI_PARTIAL adds job.atsiclickevent=1, and any other type leaves
     * the key absent rather than sending 0.
     */
    private fun addAtsiClickParam(params: MutableMap<String, String>) {
        if (listing.applyType == ApplyType.ATSI_PARTIAL || listing.applyType == ApplyType.ATSI)
            params["job.atsiclickevent"] = "1"
    }

    /**
     * Chains four builder steps keyed by the serverId, with the performance step also taking
     * listingPerformance. This is two steps more, addEvent400 and addEvent401, than the save and
     * send events use.
     */
    private fun addSerializedParams(params: MutableMap<String, String>) {
        val listingSerializedParams = serializedEventsHelper.createBuilder()
            .addEventsOnListing(listing.serverId)
            .addPerformanceEvent84(listing.listingPerformance, listing.serverId)
            .addEvent400(listing.serverId)
            .addEvent401(listing.serverId)
            .build()
        params.putAll(listingSerializedParams)
    }
}
