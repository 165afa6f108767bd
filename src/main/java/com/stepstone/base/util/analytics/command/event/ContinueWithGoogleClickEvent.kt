/*
 * Sends one Adobe action, "Continue with Google Click", with no parameters; reportAdobe is the
 * only method overridden here.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class ContinueWithGoogleClickEvent
(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) = adobeAnalyticsReporter.trackAction("Continue with Google Click")
}
