/*
 * Reports the forgotten-password page view in its section, resolving the state and section strings
 * from resources on each call and sending no track data; the @Inject constructor needs only the
 * Application.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter
import javax.inject.Inject

class SCRetrievePasswordPageView @Inject constructor(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageInSection(
            context.getString(StringResources.sc_tracking_state_forgotten_password),
            context.getString(StringResources.sc_tracking_parameter_value_section_forgotten_password)
        )
    }
}
