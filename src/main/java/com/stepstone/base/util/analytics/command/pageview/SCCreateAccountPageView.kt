/*
 * Reports the user registration page view in its section; the @Inject constructor lets the
 * injection framework build it from the Application alone.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter
import javax.inject.Inject

class SCCreateAccountPageView @Inject constructor(application: Application) :
    AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Both strings are resolved on each report, so none are cached in the instance.
        adobeAnalyticsReporter.trackPageInSection(
            context.getString(StringResources.sc_tracking_state_user_registration),
            context.getString(StringResources.sc_tracking_parameter_value_section_user_registration)
        )
    }
}
