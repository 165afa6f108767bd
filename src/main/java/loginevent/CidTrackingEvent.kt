/*
 * Analytics event that overrides only the Adobe report: it sends one action holding the campaign
 * code and the login source as context data.
 */
package loginevent

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper

/**
 * Campaign (cid) tracking code of a login or registration, sent to Adobe together with the login
 * source.
 */
class CidTrackingEvent(
    application: Application,
    serializedEventsHelper: SCSerializedEventsHelper,
    adjustEventValuesProvider: AdjustEventValuesProvider,
    private val cidTrackingCode: String,
    private val registerLoginSource: String
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Both values go out as given, under fixed context keys, so each report pairs a campaign
        // code with the source it came in through.
        adobeAnalyticsReporter.trackAction(
            "CID Tracking",
            mapOf("tracking.cid" to cidTrackingCode, "user.registerloginsource" to registerLoginSource)
        )
    }
}
