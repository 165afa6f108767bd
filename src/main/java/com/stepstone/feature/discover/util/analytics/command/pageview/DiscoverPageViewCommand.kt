/*
 * Reports the discover page view to Adobe Analytics as a page without a section. The page is named
 * by a localized tracking-state string, and the entry source and badge flag go along as
 * parameters.
 */
package com.stepstone.feature.discover.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.core.common.extension.putIfNotEmpty
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.BasePageView

class DiscoverPageViewCommand(
    application: Application,
    private val appEntranceSource: String?,
    private val badge: Boolean,
) : BasePageView(application) {

    /**
     * Read from resources once, on first report, and reused afterwards.
     */
    private val trackingState: String by lazy { this.context.getString(StringResources.sc_tracking_state_discover) }

    /**
     * Built fresh on every read from the constructor values; the badge flag is encoded as "1" when
     * shown and "0" otherwise.
     */
    private val trackingParams: Map<String, String>
        get() = hashMapOf<String, String>().apply {
            putIfNotEmpty("app.entrysource", appEntranceSource)
            put("icon.isbadgedisplayed", if (badge) "1" else "0")
        }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection(trackingState, trackingParams)
    }
}
