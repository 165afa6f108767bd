/*
 * The email given at construction is passed as-is to sendEmailOptIn of SCMelvarelReporter, the
 * single reporting hook this class overrides.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCMelvarelReporter

/**
 * Sends the email opt-in to Melvarel only.
 */
class EmailIdentifiedEvent(application: Application, private val email: String) :
    AnalyticsReporter(application) {

    override fun reportMelvarel(eventReporter: SCMelvarelReporter) {
        eventReporter.sendEmailOptIn(email)
    }
}
