/*
 * Reports a click on the push-alert menu to Adobe with "job.alertmenuclick" = "1", the same key
 * the email variant uses; only the event name differs.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor

@InjectConstructor
class PushAlertMenuClickEvent(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(EVENT_NAME, mapOf("job.alertmenuclick" to "1"))
    }

    companion object {
        private const val EVENT_NAME = "Push Alert Menu Click"
    }
}
