/*
 * Reports a change of the IJM push option to analytics. For Adobe it builds a fresh parameter map
 * on each report, holding a change flag of "1" and an opt-in or opt-out text chosen from
 * isEnabled, and sends it as the action "IJM Push Option".
 */
package app.tracking.ijm

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCMelvarelReporter

class IjmPushOptionTracker(application: Application, private val isEnabled: Boolean) :
    AnalyticsReporter(application) {

    private fun buildEventParams(): Map<String, String> {
        val map = HashMap<String, String>()

        var contextVar = ""
        // contextVar starts empty, so it ends as exactly one of the two strings; for example,
        // isEnabled true yields "IJM: opt in".
        if (isEnabled)
            contextVar += "IJM: opt in"
        else
            contextVar += "IJM: opt out"

        map["event.ijmpushoptionchange"] = "1"
        map["event.ijmpushoptionvalue"] = contextVar
        return map
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "IJM Push Option",
            buildEventParams()
        )
    }

    /**
     * Melvarel receives only the user properties, not the option value.
     */
    override fun reportMelvarel(eventReporter: SCMelvarelReporter) {
        eventReporter.sendUserProperties()
    }
}
