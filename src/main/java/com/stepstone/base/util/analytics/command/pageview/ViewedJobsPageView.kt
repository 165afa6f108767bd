/*
 * Reports the viewed jobs page to Adobe Analytics without a section, sending the entry source and
 * the viewed-jobs count as parameters that are built fresh on each report.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class ViewedJobsPageView(
    application: Application,
    private val appEntranceSource: String?,
    private val viewedJobsCount: Long) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackingParams = buildTrackingParams()
        adobeAnalyticsReporter.trackPageWithoutSection(context.getString(StringResources.sc_tracking_state_viewed_jobs), trackingParams)
    }

    private fun buildTrackingParams(): Map<String, String> {
        val trackingParams = hashMapOf<String, String>()

        trackingParams.putIfNotNull("app.entrysource", appEntranceSource)
        // Always put, as the count's decimal string: 5L becomes "5", and a negative count keeps
        // its sign, so -1L becomes "-1".
        trackingParams.put("viewedjobs.number", viewedJobsCount.toString())

        return trackingParams
    }

}
