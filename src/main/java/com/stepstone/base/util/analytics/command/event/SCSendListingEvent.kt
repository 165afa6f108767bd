/*
 * Reports that a job listing was sent on, to Adjust and Adobe only. Adjust gets the send token,
 * then a listing event with the serverId and the optional performance. Adobe gets a Send action
 * whose params combine fixed keys, optional listing and tracking keys, and serialized listing
 * params. The two lateinit helpers are filled in init by ScopeManager.injectApplication. Callers
 * may leave out the tracking info and the performance, which default to null.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import app.scope2.ScopeManager
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import search.tracking.SCSearchAndListingTrackingInfo
import javax.inject.Inject

class SCSendListingEvent(
    application: Application,
    private val listingServerId: String,
    private val listingCountryCode: String?,
    private val jobCompanyId: Long?,
    searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo? = null,
    private val listingPerformance: Double? = null
) : AnalyticsReporter(application) {

    /**
     * Kept as a field so buildAdobeParams can read the optional tracking info; when it is null,
     * both tracking values passed below are null.
     */
    private val trackingInfo: SCSearchAndListingTrackingInfo? = searchAndListingTrackingInfo

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        // Fills the @Inject fields above
        ScopeManager.injectApplication(this)
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        // The send event is tracked as a simple event before the listing event.
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.sendToken)
        adjustReporter.trackListingEvent(adjustEventValuesProvider.listingToken, listingServerId, listingPerformance)
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Send", buildAdobeParams())
    }

    /**
     * Starts with the send flag and the listing ID, then adds the optional keys, and adds the
     * serialized params last, whose putAll overwrites any key already present.
     */
    private fun buildAdobeParams(): Map<String, String> =
        mutableMapOf("job.sendtofriendevent" to "1", "job.listingID" to
            listingServerId
        )
            .apply {
                putIfNotNull("listing.source", trackingInfo?.listingSource)
                putIfNotNull("recommender.jobs", trackingInfo?.toTrackingString())
                putIfNotNull("job.country", listingCountryCode)
                putIfNotNull("job.companyID", jobCompanyId.toString())
                addSerializedParams(this)
            }

    /**
     * Uses the same two builder steps as the job-saved event; a null listingPerformance is passed
     * to the performance step as it is.
     */
    private fun addSerializedParams(params: MutableMap<String, String>) {
        val listingSerializedParams = serializedEventsHelper.createBuilder()
            .addEventsOnListing(listingServerId)
            .addPerformanceEvent84(listingPerformance, listingServerId)
            .build()
        params.putAll(listingSerializedParams)
    }
}
