/*
 * Reports the magic-link entry page view without a section, always tagging it with the fixed entry
 * source magiclinkentry rather than one supplied by the caller.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsReporter

class MagicLinkEntryPageView(application: Application) : AnalyticsReporter(application) {

    private fun buildEntryParams(): Map<String, String> = HashMap<String, String>().apply {
        put("app.entrysource", "magiclinkentry")
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildEntryParams()
        adobeAnalyticsReporter.trackPageWithoutSection(getMagicLinkEntryState(), trackData)
    }

    /**
     * Looked up on every call rather than cached, so each report reads the current resource.
     */
    private fun getMagicLinkEntryState(): String {
        return context.getString(StringResources.sc_tracking_state_magic_link_entry)
    }

}
