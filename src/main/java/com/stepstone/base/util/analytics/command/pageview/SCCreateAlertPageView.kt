/*
 * Reports the create-alert page view in the create-alert section; the injectable constructor needs
 * only the Application, and no track data is sent.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter
import javax.inject.Inject

class SCCreateAlertPageView @Inject constructor(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The strings are looked up on each report and are not cached.
        adobeAnalyticsReporter.trackPageInSection(
            context.getString(StringResources.sc_tracking_state_create_alert),
            context.getString(StringResources.sc_tracking_parameter_value_section_create_alert)
        )
    }
}
