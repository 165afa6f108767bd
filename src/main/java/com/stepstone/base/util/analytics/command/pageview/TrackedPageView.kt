/*
 * A generic page view that forwards a caller-supplied state name, site section and track data
 * unchanged to trackPageInSection, so a page can be reported without a class of its own.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class TrackedPageView(
    application: Application,
    private val trackStateName: String,
    private val siteSection: String,
    private val trackData: Map<String, String>
) :
    AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageInSection(
            trackStateName,
            siteSection,
            trackData
        )
    }
}
