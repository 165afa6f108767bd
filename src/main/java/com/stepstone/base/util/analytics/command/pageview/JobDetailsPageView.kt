/*
 * Reports the job details page to Adobe Analytics in its section. The state name is resolved once
 * per instance, while the parameter map is built on each report from the entry source and the
 * search-and-listing tracking info.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import search.tracking.SCSearchAndListingTrackingInfo

class JobDetailsPageView(application: Application,
                         private val appEntranceSource: String?,
                         private val params: SCSearchAndListingTrackingInfo?) : AnalyticsReporter(application) {

    /**
     * Read while the constructor runs, so the inherited context must already be usable then; the
     * section name, by contrast, is read on each report.
     */
    private val stateName = context.getString(StringResources.sc_tracking_state_job_details_default)

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackingParams = buildTrackingParams()
        adobeAnalyticsReporter.trackPageInSection(stateName, context.getString(StringResources.sc_tracking_parameter_value_section_job_details), trackingParams)
    }

    private fun buildTrackingParams(): Map<String, String> {
        val trackingParams = hashMapOf<String, String>()
        trackingParams.putIfNotNull("app.entrysource", appEntranceSource)
        // When params is null, the safe call passes null here and toTrackingString is never
        // called.
        trackingParams.putIfNotNull("recommender.jobs", params?.toTrackingString())
        return trackingParams
    }

}
