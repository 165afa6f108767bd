/*
 * Reports that the user saved a job listing to SSA, Firebase, Facebook, Adjust and Adobe. The
 * TrackingEventSource shapes much of the output. A Listing source adds a Facebook add-to-cart, an
 * Adjust listing event and the Adobe save-on-listing keys with serialized params. LastReported
 * only sets a fixed Adobe save location. The lateinit helpers are filled by
 * ScopeManager.injectApplication in init, before any report method can run.
 */
package com.stepstone.base.util.analytics.command.event

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import analytics.AnalyticsReporter
import app.scope2.ScopeManager
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.TrackingEventSource
import java.io.Serializable
import javax.inject.Inject

class SCJobSavedEvent(
    application: Application,
    private val listingServerId: String,
    private val listingCountryCode: String?,
    private val listingCategory: String?,
    private val jobCompanyId: Long?,
    private val listingSector: String?,
    private val source: TrackingEventSource,
    searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
    private val listingPerformance: Double?
) : AnalyticsReporter(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    private val trackingInfo: SCSearchAndListingTrackingInfo? = searchAndListingTrackingInfo

    init {
        // Fills the @Inject fields above
        ScopeManager.injectApplication(this)
    }

    /**
     * SSA gets the source's ssaParentEvent as the parent event, so that value follows the source
     * kind rather than a fixed EventType.
     */
    override fun reportSSA(eventReporter: SCSSAReporter) { eventReporter.sendListingFavourite(source.ssaParentEvent, listingServerId) }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters("Listing_Save", buildSectorMap())
    }

    override fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        // value is added only when there is a performance, and content_category only when there is
        // a category.
        val params = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listingServerId)
            putString("fb_currency", "EUR")
            listingPerformance?.let { performance ->
                putString("value", performance.toDouble().toString())
            }
            listingCategory?.let { category ->
                putString("content_category", category)
            }
        }
        // The wishlist event is logged for every save, whatever the source.
        facebookAnalyticsReporter.logEvent("fb_mobile_add_to_wishlist", params)
        // Only a save made from a listing also logs add-to-cart, reusing the same bundle and keyed
        // by listingServerId, as SCApplyOnlineClickedEvent does.
        if (source is TrackingEventSource.Listing) {
            facebookAnalyticsReporter.logDeduplicatedEvent("fb_mobile_add_to_cart", listingServerId, params)
        }
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        // The save token is always tracked; a source other than Listing sends only this simple
        // event and no listing event.
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.saveToken)
        if (source is TrackingEventSource.Listing) {
            adjustReporter.trackListingEvent(adjustEventValuesProvider.listingToken, listingServerId, listingPerformance)
        }
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) = adobeAnalyticsReporter.trackAction("Job Saved", buildAdobeParams())

    /**
     * orEmpty with isNotBlank drops null, "" and blank sectors such as " ", leaving an empty map
     * for Firebase.
     */
    private fun buildSectorMap(): Map<String, Serializable> = LinkedHashMap<String, Serializable>().apply {
        if (listingSector.orEmpty().isNotBlank())
            put("job_sector", listingSector.orEmpty())
    }

    /**
     * A LinkedHashMap keeps insertion order: the save flag and listing ID first, then the keys for
     * the source, then the company, country and tracking keys.
     */
    @SuppressLint("StringFormatInvalid")
    private fun buildAdobeParams(): Map<String, String> = LinkedHashMap<String, String>()
        .apply {
            put("job.listingsaveevent", "1")
            put("job.listingID",
                listingServerId
            )
            // Only two source kinds are handled; every other source adds no location or listing
            // keys but still gets the common keys written after the when.
            when (source) {
                is TrackingEventSource.Listing -> {
                    put("jobs.listingsaveonlistingevent", "1")
                    // For a Listing source the save location comes from subSource through
                    // putIfNotNull, whereas LastReported always writes its fixed label.
                    putIfNotNull("job.listingsavelocation", source.subSource)
                    // Serialized params are merged before the company, country and tracking keys,
                    // so any of those later keys that is written replaces a serialized value with
                    // the same key.
                    addSerializedParams(this)
                }
                is TrackingEventSource.LastReported -> {
                    put("job.listingsavelocation", "listing_recommendations")
                }
                else -> {}
            }
            putIfNotNull("job.companyID", jobCompanyId.toString())
            putIfNotNull("job.country", listingCountryCode)
            putIfNotNull("listing.source", trackingInfo?.listingSource)
            putIfNotNull("recommender.jobs", trackingInfo?.toTrackingString())
        }

    /**
     * Uses only the listing-events and performance steps, both keyed by listingServerId.
     */
    private fun addSerializedParams(params: MutableMap<String, String>) {
        val listingSerializedParams = serializedEventsHelper.createBuilder()
            .addEventsOnListing(listingServerId)
            .addPerformanceEvent84(listingPerformance, listingServerId)
            .build()
        params.putAll(listingSerializedParams)
    }
}
