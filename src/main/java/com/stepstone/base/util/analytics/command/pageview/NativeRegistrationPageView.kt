/*
 * Reports the native registration page view without a section, passing the lazily cached state
 * name and a fresh empty map.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class NativeRegistrationPageView(application: Application) : AnalyticsReporter(application) {

    private val nativeRegistrationState by lazy { context.getString(StringResources.sc_tracking_state_native_registration) }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // A new empty map is made for each report, so nothing carries over between calls.
        val trackData = HashMap<String, String>()

        adobeAnalyticsReporter.trackPageWithoutSection(
            nativeRegistrationState,
            trackData
        )
    }
}
