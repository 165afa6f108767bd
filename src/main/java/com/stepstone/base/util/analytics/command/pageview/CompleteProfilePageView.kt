/*
 * Reports the complete-profile page to Adobe Analytics in its section, passing a state name and a
 * section name read from string resources.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class CompleteProfilePageView(application: Application) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // No parameters are added to this map before it is passed on.
        val trackingParams = mutableMapOf<String, String>()
        adobeAnalyticsReporter.trackPageInSection(context.getString(StringResources.sc_tracking_state_complete_profile), context.getString(StringResources.sc_tracking_parameter_value_section_complete_profile_data), trackingParams)
    }
}
