/*
 * Reports the search results page view in its section, using the default search-results state and
 * an optional entry source as track data.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class SearchResultsPageView(application: Application, private val appEntranceSource: String?) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = LinkedHashMap<String, String>()
        // An empty string is left out as well as null, so null or "" gives an empty map, while
        // "push" gives {app.entrysource=push}.
        if (!appEntranceSource.isNullOrEmpty()) {
            trackData["app.entrysource"] = appEntranceSource
        }
        val state = context.getString(StringResources.sc_tracking_state_search_results_default)
        val section = context.getString(StringResources.sc_tracking_parameter_value_section_search_results)
        adobeAnalyticsReporter.trackPageInSection(state, section, trackData)
    }
}
