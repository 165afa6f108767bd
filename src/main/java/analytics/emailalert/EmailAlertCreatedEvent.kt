/*
 * Reports creation of an email job alert to Adobe and Facebook. The Adobe action carries
 * parameters built from the alert model, including an optional comma-joined events list. The
 * Facebook event uses only fixed values.
 */
package analytics.emailalert

import android.content.Context
import android.os.Bundle
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import alertmodel.AlertModel

class EmailAlertCreatedEvent(
    context: Context,
    private val emailAlertCreateEventModel: AlertModel
) : AnalyticsReporter(context) {

    /**
     * Built again on each Adobe report. The account-created flag is added only when the account
     * was created, and the events key is added only when at least one event applies.
     */
    private fun buildEventParams(): Map<String, String?> {
        val parameters = hashMapOf<String, String?>()
        if (emailAlertCreateEventModel.isAccountCreated) {
            parameters["user.accountcreatedevent"] = "1"
        }

        buildEventList(emailAlertCreateEventModel)?.let { events ->
            parameters["&&events"] = events.joinToString(separator = ",")
        }
        parameters["conversion.placeonsite"] = emailAlertCreateEventModel.placeOnSite
        parameters.putIfNotNull("ja.selectedcriteria", emailAlertCreateEventModel.selectedCriteria)
        return parameters
    }

    /**
     * Returns null instead of an empty list, so the caller leaves out the "&&events" key. For
     * example, hasEvent5 true with event5Value 3 and hasEvent6 false gives ["event5:3"], joined as
     * "event5:3".
     */
    private fun buildEventList(model: AlertModel): List<String>? {
        val actions = arrayListOf<String>()

        if (model.hasEvent5) {
            actions.add("event5:" + model.event5Value)
        }
        if (model.hasEvent6) {
            actions.add("event6:" + model.event6Value)
        }
        return if (actions.isEmpty()) null else actions
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Job Agent Created", buildEventParams())
    }

    /**
     * Sends the same "Subscribe" event with constant parameters whatever the alert model holds.
     */
    override fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val eventParams = Bundle()
        eventParams.putString("fb_content_type", "product")
        eventParams.putString("content_category", "1")
        facebookAnalyticsReporter.logEvent("Subscribe", eventParams)
    }
}
