/*
 * Reports an email-alert deletion to Adobe as one action, with the single context value
 * "job.emaildeletedevent" set to "1"; Toothpick builds it through @InjectConstructor.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor

@InjectConstructor
class DeleteEmailAlertEvent(application: Application)
    : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The action name and the one-entry map are both constants, so every report of this event
        // sends the same payload.
        adobeAnalyticsReporter.trackAction(EVENT_NAME, mapOf("job.emaildeletedevent" to "1"))
    }

    companion object {

        private const val EVENT_NAME = "Email Agent Deleted"
    }
}
