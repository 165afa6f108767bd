/*
 * Generic Adobe action event: the caller supplies both the action name and the whole key/value
 * map, and both go unchanged to trackAction, so no keys are added here.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class CustomActionEvent(
    application: Application,
    private val actionName: String,
    private val trackData: Map<String, String>
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction(actionName, trackData)
}
