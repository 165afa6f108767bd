/*
 * Reports the filters menu page view without a section, taking the state name from a source the
 * caller must set beforehand through setSource; until then, or for an unrecognised source, nothing
 * is reported.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter
import javax.inject.Inject

class SCFiltersMenuPageView @Inject constructor(application: Application) : AnalyticsReporter(application) {

    /**
     * Mutable and null at first, so calling reportAdobe before setSource sends nothing.
     */
    private var source: String? = null

    fun setSource(source: String?) {
        this.source = source
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = HashMap<String, String>()
        // The source "alert" reports the alert filters state with an empty map, while "other"
        // resolves to null and the call is skipped.
        resolveStateName()?.let {
            adobeAnalyticsReporter.trackPageWithoutSection(it, trackData)
        }
    }

    // Unknown sources are not tracked
    private fun resolveStateName(): String? =
        when (source) {
            "home" -> context.getString(StringResources.sc_tracking_state_filters_menu_main)
            "alert" -> context.getString(StringResources.sc_tracking_state_filters_menu_alert)
            "search_results" -> context.getString(StringResources.sc_tracking_state_filters_menu_search_refine)
            else -> null
        }
}
