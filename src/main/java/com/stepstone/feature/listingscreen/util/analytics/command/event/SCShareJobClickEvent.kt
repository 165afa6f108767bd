/*
 * Turns one share-job click into reports for Adjust, Adobe, the SSA reporter and Facebook, each
 * through its own override of AnalyticsReporter. The constructor captures the listing data. The
 * init block injects the helper and token provider that the Adjust and Adobe paths read, so
 * injection must finish before those paths run. Adobe gets a string map built from the optional
 * tracking info plus serialized listing and performance events, while Facebook gets a Bundle.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event

import android.app.Application
import android.os.Bundle
import analytics.AnalyticsReporter
import app.scope2.ScopeManager
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import com.stepstone.eventsreporter.model.EventType
import javax.inject.Inject
import search.tracking.SCSearchAndListingTrackingInfo

class SCShareJobClickEvent(
    application: Application,
    private val listingServerId: String,
    private val listingCountryCode: String?,
    private val jobCompanyId: Long?,
    private val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
    private val listingPerformance: Double? = null,
    private val listingCategory: String?
) : AnalyticsReporter(application) {

    /**
     * Set by the init block's injection and read only when the Adobe performance parameters are
     * built.
     */
    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    /**
     * Set by the init block's injection; it supplies the Adjust tokens for both the share event
     * and the simple event.
     */
    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        // The listing event carries the share token, the listing id and the optional performance
        // value.
        adjustReporter.trackListingEvent(
            adjustEventValuesProvider.shareJobEventToken(),
            listingServerId,
            listingPerformance
        )
        // A simple event is tracked after the listing event, on every share report.
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.pushToken())
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Share",
            buildTrackingParams()
        )
    }

    override fun reportSSA(eventReporter: SCSSAReporter) {
        eventReporter.sendListingShare(EventType.LISTING, listingServerId)
    }

    override fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        // The fixed keys describe the listing as a product priced in EUR. The optional keys are
        // set only when their values exist, so a performance of 1.5 adds value "1.5" and a null
        // performance adds no value key.
        val parameters = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listingServerId)
            putString("fb_currency", "EUR")
            listingPerformance?.let {
                putString(
                    "value",
                    it.toString()
                )
            }
            listingCategory?.let { putString("content_category", it) }
        }
        facebookAnalyticsReporter.logDeduplicatedEvent(
            "fb_mobile_add_to_cart",
            listingServerId,
            parameters
        )
    }

    /**
     * This runs during construction, so the lateinit fields are set before any report method reads
     * them.
     */
    init {
        ScopeManager.injectApplication(this)
    }

    /**
     * Starts from share.event = "1" and adds each optional entry only when the value passed in is
     * not null; the serialized events are merged last.
     */
    private fun buildTrackingParams(): MutableMap<String, String> {
        val trackingParams = mutableMapOf(PAGE_SHARE_EVENT to "1")
        trackingParams.putIfNotNull(PAGE_LISTING_SOURCE, searchAndListingTrackingInfo?.listingSource)
        trackingParams.putIfNotNull(
            PAGE_LISTING_TRACKING_INFO,
            searchAndListingTrackingInfo?.toTrackingString()
        )
        trackingParams.putIfNotNull(PAGE_LISTING_COUNTRY_CODE, listingCountryCode)
        trackingParams.putIfNotNull(PAGE_LISTING_ID, listingServerId)
        trackingParams.putIfNotNull(PAGE_LISTING_JOB_ID, jobCompanyId.toString())
        addPerformanceParams(trackingParams)
        return trackingParams
    }

    /**
     * putAll overwrites keys already in the map, so entries from the serialized helper win over
     * any set earlier.
     */
    private fun addPerformanceParams(trackingParams: MutableMap<String, String>) {
        trackingParams.putAll(
            serializedEventsHelper.createBuilder()
                .addEventsOnListing(listingServerId)
                .addPerformanceEvent84(listingPerformance, listingServerId)
                .build()
        )
    }

    companion object {

        private const val PAGE_SHARE_EVENT = "share.event"
        private const val PAGE_LISTING_SOURCE = "listing.source"
        private const val PAGE_LISTING_TRACKING_INFO = "recommender.jobs"
        private const val PAGE_LISTING_COUNTRY_CODE = "job.country"
        private const val PAGE_LISTING_ID = "job.listingID"
        private const val PAGE_LISTING_JOB_ID = "job.companyID"
    }
}
