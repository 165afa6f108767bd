/*
 * Reports the options page view in the options section; it extends BasePageView rather than
 * AnalyticsReporter directly, and its injectable constructor takes only the Application.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject

class SCOptionsPageView @Inject constructor(application: Application) : BasePageView(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Both strings are resolved on every report.
        adobeAnalyticsReporter.trackPageInSection(
            context.getString(StringResources.sc_tracking_state_options),
            context.getString(StringResources.sc_tracking_parameter_value_section_options)
        )
    }
}
