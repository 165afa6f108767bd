/*
 * Drives the Melvarel reporter. The tracker declares itself always enabled and overrides no enable
 * or disable switch.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCMelvarelReporter
import tracking.Tracker
import toothpick.InjectConstructor

@InjectConstructor
class SCMelvarelTracker(
    private val melvarelReporter: SCMelvarelReporter
) : Tracker {

    override fun initialize() {
        // The SDK is initialized first, and then the user properties and the stored email are sent
        // through it.
        melvarelReporter.run {
            initializeSdk()
            sendUserProperties()
            sendStoredEmail()
        }
    }

    override fun isAlwaysEnabled(): Boolean = true

    override fun report(trackerCommand: AnalyticsReporter) {
        trackerCommand.reportMelvarel(melvarelReporter)
    }
}
