/*
 * Reports the home page view to Adobe in the home section, with the entry source given at
 * construction as track data; the state name is cached lazily, while the section name is fetched
 * on each call.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class HomePageView(application: Application, private val appEntranceSource: String?) : BasePageView(application) {

    private val homeState by lazy { context.getString(StringResources.sc_tracking_state_home) }

    private fun buildTrackData(): Map<String, String> = HashMap<String, String>().apply {
        putIfNotNull("app.entrysource", appEntranceSource)
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val data = buildTrackData()
        // Reads the lazily cached state, whereas the section below is looked up anew on every
        // report.
        val homeState = this.homeState
        val homeSection = context.getString(StringResources.sc_tracking_parameter_value_section_home)

        adobeAnalyticsReporter.trackPageInSection(homeState, homeSection, data)
    }
}
