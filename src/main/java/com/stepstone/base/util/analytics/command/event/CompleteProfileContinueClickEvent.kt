/*
 * Reports a continue click on the complete-profile step to Adobe only, as the action
 * "CompleteProfile ContinueClick" with one flag parameter.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class CompleteProfileContinueClickEvent
(application: Application) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) = adobeAnalyticsReporter.trackAction("CompleteProfile ContinueClick", buildContinueClickParams())

    // Builds a new one-entry map on each call; the flag value is the string "1", not a number.
    private fun buildContinueClickParams(): Map<String, String> = mutableMapOf(
        "completeprofile.continueclick" to "1"
    )
}
