/*
 * Reports a push-alert deletion to Adobe as one action flagged by "job.pushdeletedevent" = "1";
 * the constructor is injected through javax.inject @Inject.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject

class DeletePushAlertEvent @Inject constructor (application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(EVENT_NAME, mapOf("job.pushdeletedevent" to "1"))
    }

    companion object {
        private const val EVENT_NAME = "Push Alert Deleted"
    }
}
