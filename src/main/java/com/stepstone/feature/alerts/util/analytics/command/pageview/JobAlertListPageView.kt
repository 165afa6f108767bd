/*
 * A page view for the job alert list. On report it sends a fixed state name and section name to
 * Adobe, with a tracking map that contains only the app entrance source entry.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.BasePageView
import app.resources10.StringResources

class JobAlertListPageView(application: Application,
                           private val appEntranceSource: String?
) : BasePageView(application) {

    /**
     * Lazy, so the resource lookup runs on first access during a report, not at construction.
     */
    private val sectionName: String by lazy {
        context.getString(StringResources.sc_tracking_parameter_value_section_job_alert_list)
    }

    private val stateName: String by lazy {
        context.getString(StringResources.sc_tracking_state_job_alert_list)
    }

    private fun createTrackingParams(): Map<String, String> =
        hashMapOf<String, String>().also {
            // The nullable entrance source goes through putIfNotNull under the app.entrysource key
            // rather than a plain put.
            it.putIfNotNull("app.entrysource", appEntranceSource)
        }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // A fresh map is built on each report, so nothing carries over between reports.
        val trackData = createTrackingParams()
        adobeAnalyticsReporter.trackPageInSection(stateName, sectionName, trackData)
    }
}
