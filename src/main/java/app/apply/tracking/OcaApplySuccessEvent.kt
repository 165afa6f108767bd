/*
 * Reports a successful apply that came through an OCA deep link, sending it to Adobe, SSA, Adjust
 * and Firebase. Unlike the other success events it holds no listing model. Each channel instead
 * uses the plain listing id, tracking code and user id given to the constructor. The Adobe report
 * combines fixed KPI flags with a block of serialized events from SCSerializedEventsHelper, all
 * keyed by the same listing id.
 */
package app.apply.tracking

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.eventsreporter.model.EventType

class OcaApplySuccessEvent(
        private val application: Application,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val trackingCode: String,
        private val listingId: String,
        private val userId: String,
        private val serializedEventsHelper: SCSerializedEventsHelper
) : AnalyticsReporter(application) {


    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection(successState(), buildParams())
    }

    override fun reportSSA(eventReporter: SCSSAReporter) {
        // The same listing id is sent as both an apply and an impression, with EventType.NONE
        // rather than LISTING.
        eventReporter.sendListingApply(EventType.NONE, listingId)
        eventReporter.sendListingImpression(EventType.NONE, listingId)
    }

    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        // With no listing model held, the Adjust event gets a fixed 0.0 where the other success
        // events pass listingPerformance.
        adjustReporter.trackListingEvent(adjustEventValuesProvider.adjustEventToken, listingId, 0.0)
    }

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("Apply_Sent")
    }

    private fun successState(): String {
        return application.getString(StringResources.sc_tracking_state_oca_apply_success)
    }

    private fun buildParams(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("tracking.code", trackingCode)
            put("job.listingID", listingId)
            put("user.uniqueuserID", userId)
            // The entry source is fixed, so every report from this class is marked as coming from
            // the OCA deep link apply path.
            put("app.entrysource", "oca_deeplink_apply")
            // The started and confirmed KPI flags are both sent in the same report.
            put("job.applicationstartedkpi", "1")
            put("job.applicationconfirmedkpi", "1")
            put("job.oafsentevent", "1")
            // The serialized events are added last, so any key they share with the fixed entries
            // above overwrites that entry.
            addSerializedEvents(this)
        }
    }

    // Adds the serialized apply events, each keyed by the listing id
    private fun addSerializedEvents(map: MutableMap<String, String>) {
        map.putAll(serializedEventsHelper.createBuilder()
                .addEvent251(listingId)
                .addEvent254(listingId)
                .addEvent241(listingId)
                .addEvent252(listingId)
                .addEvent255(listingId)
                .addEvent242(listingId)
                .build())
    }
}
