/*
 * Logs a fixed message to Crashlytics through the analytics reporter base class; the message is
 * given once, when the action is constructed.
 */
package app.crashreport

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter

class CrashReportAction(application: Application, private val message: String) : AnalyticsReporter(application) {
    override fun reportCrashlytics(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.logMessage(message)
    }
}
