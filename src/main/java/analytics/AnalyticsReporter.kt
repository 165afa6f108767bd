/*
 * Base class for analytics reporting. A subclass keeps the application context and overrides only
 * the hooks for the backends it supports. Each of the eight hooks receives one backend's reporter
 * object and does nothing by default.
 */
package analytics

import android.content.Context
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.core.tracking.reporter.SCMelvarelReporter
import com.stepstone.base.core.tracking.reporter.SCTealiumReporter

abstract class AnalyticsReporter(application: Context) {
    /**
     * The constructor's application argument is stored here so that subclasses can reach a Context
     * while building reports.
     */
    protected val context: Context = application

    /**
     * Every hook has an empty body, so any of them can be called on any subclass, and only the
     * overridden ones have an effect.
     */
    open fun reportAdjust(adjustReporter: SCAdjustReporter) {}

    open fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {}

    open fun reportCrashlytics(crashlyticsReporter: SCCrashlyticsReporter) {}

    open fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {}

    open fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {}

    open fun reportSSA(eventReporter: SCSSAReporter) {}

    open fun reportMelvarel(eventReporter: SCMelvarelReporter) {}

    open fun reportTealium(tealiumReporter: SCTealiumReporter) {}
}
