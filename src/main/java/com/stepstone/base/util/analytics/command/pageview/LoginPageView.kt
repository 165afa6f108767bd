/*
 * Reports the login page view in the login section, with a parameter map whose content depends
 * only on the prefilled flag fixed at construction.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class LoginPageView(application: Application, private val prefilled: Boolean) : AnalyticsReporter(application) {

    private fun buildLoginParams() = mutableMapOf<String, String>().apply {
        // With prefilled true the map is {login.prefilled=1}; with false it stays empty and is
        // still passed.
        if (prefilled) {
            put("login.prefilled", "1")
        }
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = buildLoginParams()

        val state = context.getString(StringResources.sc_tracking_state_login)
        val section = context.getString(StringResources.sc_tracking_parameter_value_section_login)

        adobeAnalyticsReporter.trackPageInSection(state, section, params)
    }
}
