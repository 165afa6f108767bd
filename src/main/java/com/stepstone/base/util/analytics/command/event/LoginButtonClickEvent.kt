/*
 * Sends the bare "Login Button click" action to Adobe; only actionName is passed, with no data
 * map.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class LoginButtonClickEvent(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction(actionName = "Login Button click")
}
