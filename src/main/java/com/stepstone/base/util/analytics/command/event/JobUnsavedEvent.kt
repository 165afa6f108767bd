/*
 * Reports to Adobe that a saved job was unsaved, sending the "Job Unsaved" action with the
 * listing's server id and a flag set to "1".
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.TrackingEventSource

class JobUnsavedEvent(
    application: Application,
    private val listingServerId: String,
    private val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
    private val trackingSource: TrackingEventSource
) : AnalyticsReporter(application) {

    /**
     * Built fresh on each read. recommender.jobs is only attempted when trackingSource is
     * LastReported. If searchAndListingTrackingInfo is null, the safe call hands null to
     * putIfNotNull.
     */
    private val eventSpecificData: Map<String, String>
        get() {
            val trackData = mutableMapOf(
                "job.listingunsaveevent" to "1",
                "job.listingID" to listingServerId
            )

            if (trackingSource == TrackingEventSource.LastReported)
                trackData.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())

            return trackData
        }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction(actionName = "Job Unsaved", trackData = eventSpecificData)
}
