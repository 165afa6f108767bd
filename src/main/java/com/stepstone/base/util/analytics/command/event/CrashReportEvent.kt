/*
 * Wraps a Throwable as an analytics event whose only override hands it to the Crashlytics reporter
 * through recordException.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter

class CrashReportEvent(application: Application, private val error: Throwable) :
    AnalyticsReporter(application) {

    override fun reportCrashlytics(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.recordException(error)
    }
}
