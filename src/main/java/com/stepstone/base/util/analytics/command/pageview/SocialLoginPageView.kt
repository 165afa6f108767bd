/*
 * Reports the social login page view without a section, passing only the state string, resolved
 * through the inherited context on each call, and no track data.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class SocialLoginPageView(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection(
            context.getString(StringResources.sc_tracking_state_social_login)
        )
    }
}
