/*
 * Reports the company hub page view to Adobe only, resolving the page name and section from string
 * resources through the reporter's context when the report is made.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.pageview

import android.app.Application
import analytics.AnalyticsReporter
import resources.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject

class SCSelriLiaPageView @Inject constructor(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val pageName = context.getString(R.string.sc_tracking_state_company_hub)
        val section = context.getString(R.string.sc_tracking_parameter_value_section_company_hub)
        adobeAnalyticsReporter.trackPageInSection(pageName, section)
    }
}
