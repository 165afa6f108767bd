/*
 * Reports a successful login to Firebase, Melvarel, Adjust and Adobe, each override sending one
 * event. Adjust needs the injected token provider, which ScopeManager.injectApplication fills
 * during construction.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import app.scope2.ScopeManager
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCMelvarelReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import javax.inject.Inject

/**
 * Login event; the email is forwarded to Melvarel and the login source to Adobe.
 */
class SCLoginEvent(
    application: Application,
    private val email: String,
    registerLoginSource: String
) : AnalyticsReporter(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    /**
     * Copied once from the constructor argument and sent unchanged as user.registerloginsource.
     */
    private val loginSource: String = registerLoginSource

    init {
        // Fills the @Inject fields above
        ScopeManager.injectApplication(this)
    }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // Firebase gets a bare event name with no parameters.
        firebaseAnalyticsReporter.logEvent("Log_In")
    }

    override fun reportMelvarel(eventReporter: SCMelvarelReporter) {
        eventReporter.sendEmailSubscription(email = email)
    }


    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        // Only the login token is tracked; Adjust receives neither the email nor the login source.
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.loginToken)
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Login", buildLoginParams())
    }

    /**
     * A HashMap has no fixed key order; both keys are always present.
     */
    private fun buildLoginParams(): Map<String, String> = HashMap<String, String>().apply {
        put("user.loginevent", "1")
        put("user.registerloginsource", loginSource)
    }

}
