/*
 * Reports a click on the email-alert menu to Adobe; the event name is what tells it apart from the
 * push variant, because both send the key "job.alertmenuclick".
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertMenuClickEvent(application: Application)
    : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(EVENT_NAME, mapOf("job.alertmenuclick" to "1"))
    }

    companion object {
        private const val EVENT_NAME = "Email Alert Menu Click"
    }
}
