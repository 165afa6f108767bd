/*
 * Reports the magic-link login page view in the login section, passing an empty mutable map as
 * track data.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class MagicLinkLoginPageView(application: Application,) : AnalyticsReporter(application)
{
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageInSection(magicLinkState, loginSection, mutableMapOf())
    }
    /**
     * This getter and magicLinkState both resolve their string on every access, so each report
     * does fresh resource lookups.
     */
    private val loginSection: String get() =
        context.getString(StringResources.sc_tracking_parameter_value_section_login)
        private val magicLinkState: String get() = context.getString(StringResources.sc_tracking_state_login_magic_link)
}
