/*
 * Reports the saved jobs page to Adobe Analytics in its section, sending the entry source and the
 * saved-jobs count as parameters.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SavedJobsPageView(
    application: Application,
    private val appEntranceSource: String?,
    private val savedJobsCount: Long) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackingParams = buildTrackingParams()
        adobeAnalyticsReporter.trackPageInSection(savedJobsState, savedJobsSection, trackingParams)
    }

    private fun buildTrackingParams(): Map<String, String> {
        val trackingParams = hashMapOf<String, String>()

        trackingParams.putIfNotNull("app.entrysource", appEntranceSource)
        // Put without a null check, since the Long count cannot be null; a count of 12 is sent as
        // "12" and 0 as "0".
        trackingParams.put("savedjobs.number", savedJobsCount.toString())

        return trackingParams
    }

    /**
     * Resolved on the first report and cached for later ones; Kotlin's default lazy is
     * synchronized.
     */
    private val savedJobsSection: String by lazy { context.getString(StringResources.sc_tracking_parameter_value_section_saved_jobs) }

    /**
     * A getter, so the string is looked up again on every report.
     */
    private val savedJobsState: String
        get() = context.getString(StringResources.sc_tracking_state_saved_jobs)

}
