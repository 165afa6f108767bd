/*
 * Reports the map page view in the map section, resolving both the state and section strings
 * through the inherited context on each call.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class MapPageView(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Only the state and section are passed, with no track data map.
        adobeAnalyticsReporter.trackPageInSection(
            context.getString(StringResources.sc_tracking_state_map),
            context.getString(StringResources.sc_tracking_parameter_value_section_map)
        )
    }
}
