/*
 * Reports to Adobe only that a location was determined, as the action "Determine Location" with a
 * single location.event flag set to "1" and no location data.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject

class SCLocationDeterminedEvent @Inject constructor(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = mutableMapOf("location.event" to "1")

        adobeAnalyticsReporter.trackAction("Determine Location", params)
    }

}
