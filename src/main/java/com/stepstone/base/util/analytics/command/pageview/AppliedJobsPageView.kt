/*
 * Reports the applied-jobs page view to Adobe: reportAdobe builds a string map from the
 * constructor values, resolves the applied-jobs state and saved-jobs section strings, and hands
 * all three to trackPageInSection.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class AppliedJobsPageView(application: Application, private val appEntranceSource: String?,
                          private val appliedJobsCount: Long) : AnalyticsReporter(application) {

    /**
     * Resolved once through the inherited context on first use, then reused by later reports.
     */
    private val savedJobsSection by lazy { context.getString(StringResources.sc_tracking_parameter_value_section_saved_jobs) }

    private fun buildTrackData(): Map<String, String> = HashMap<String, String>().apply {
        putIfNotNull("app.entrysource", appEntranceSource)
        // Always written, so a count of 3 goes out as "3" and a count of zero as "0".
        put("appliedjobs.number", appliedJobsCount.toString())
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {

        val trackData = buildTrackData()
        val appliedJobsState = getAppliedJobsState()
        val section = savedJobsSection

        adobeAnalyticsReporter.trackPageInSection(appliedJobsState, section, trackData)
    }

    private fun getAppliedJobsState(): String {
        return context.getString(StringResources.sc_tracking_state_applied_jobs)
    }
}
