/*
 * Drives Adjust through SCAdjustApiWrapper. initialize reads the app token, the secret id and four
 * info strings from resources and runs the SDK in release mode. Its attribution callback forwards
 * the Adjust network, campaign, ad group and creative to Adobe as the action "Adjust Campaign Data
 * Received". Each event method creates an event, attaches its data (a deep link, a Criteo
 * transaction, a listing or a product), and then tracks it. trackListingEvent adds a check against
 * EventsDeduplicationMechanism keyed by event name and listing id.
 */
package com.stepstone.base.core.tracking.reporter

import android.app.Application
import android.net.Uri
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton
import referrer.ReferrerDetailsModel
import app.listings.ListingData
import tracking.R

@Singleton
class SCAdjustReporter @Inject constructor(
    private val application: Application,
    private val adjustApiWrapper: SCAdjustApiWrapper,
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter,
    private val trackingParamsProvider: ListingData,
    private val idGenerator: SCIdGenerator,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {
    /**
     * The user id is salaryText only for a remote state, with null turned into "". A non-remote
     * state always yields "".
     */
    private fun getUserId() = if (trackingParamsProvider.isRemote) trackingParamsProvider.salaryText.orEmpty() else ""

    fun initialize() {
        val appToken = application.getString(R.string.sc_settings_tracker_adjust_app_token)
        val secretId = application.getString(R.string.sc_settings_tracker_adjust_secret_id)
        val info1 = application.getString(R.string.sc_settings_tracker_adjust_info_1)
        val info2 = application.getString(R.string.sc_settings_tracker_adjust_info_2)
        val info3 = application.getString(R.string.sc_settings_tracker_adjust_info_3)
        val info4 = application.getString(R.string.sc_settings_tracker_adjust_info_4)

        // The deep link handler comes from trackingParamsProvider.deepLink, so deep links arriving
        // through attribution are handled there.
        adjustApiWrapper.initialize(
            appToken = appToken,
            isReleaseMode = true,
            attributionCallback = { network, campaign, adGroup, creative ->
                val map = LinkedHashMap<String, String>()
                map.putIfNotNull("Adjust Network", network)
                map.putIfNotNull("Adjust Campaign", campaign)
                map.putIfNotNull("Adjust AdGroup", adGroup)
                map.putIfNotNull("Adjust Creative", creative)
                adobeAnalyticsReporter.trackAction("Adjust Campaign Data Received", map)
            },
            deepLinkHandler = trackingParamsProvider.deepLink,
            secretId = secretId,
            info1 = info1,
            info2 = info2,
            info3 = info3,
            info4 = info4
        )
    }

    fun updateUserId() {
        // An empty or blank id such as "  " is passed as null, not as a string.
        val userId = getUserId().takeIf { it.isNotBlank() }
        adjustApiWrapper.injectCustomerId(userId)
    }

    fun trackDeepLink(eventName: String?, uri: Uri) {
        val event = adjustApiWrapper.createEvent(eventName)

        // The deep link is attached to the event before it is tracked. handleOpenUrl then passes
        // the same uri to the SDK separately.
        adjustApiWrapper.injectDeeplink(event, uri)
        adjustApiWrapper.trackAdjustEvent(event)

        adjustApiWrapper.handleOpenUrl(uri)
    }

    fun trackListingEvent(eventName: String?, listingId: String, listingPerformance: Double?) {
        // Recording happens before sending, so a second call with the same name and id returns
        // here. sendListingEvent is public and skips this check.
        if (eventsDeduplicationMechanism.hasRecordedEvent(eventName, listingId)) {
            return
        }

        eventsDeduplicationMechanism.recordEvent(eventName, listingId)

        sendListingEvent(eventName, listingId, listingPerformance)
    }

    fun sendListingEvent(eventName: String?, productId: String, listingPerformance: Double?) {
        val event = adjustApiWrapper.createEvent(eventName, listingPerformance)

        // Each event gets a fresh id from idGenerator as its transaction id, and the last argument
        // is null.
        adjustApiWrapper.injectCriteoTransaction(event, productId, idGenerator.generateId(), null)
        adjustApiWrapper.trackAdjustEvent(event)
    }

    fun trackProductList(eventName: String?, productIds: List<String>) {
        val event = adjustApiWrapper.createEvent(eventName)

        adjustApiWrapper.injectViewListing(event, productIds)
        adjustApiWrapper.trackAdjustEvent(event)
    }

    fun trackProductEvent(eventName: String?, productId: String, listingPerformance: Double?) {
        val event = adjustApiWrapper.createEvent(eventName, listingPerformance)

        adjustApiWrapper.injectViewProduct(event, productId)
        adjustApiWrapper.trackAdjustEvent(event)
    }

    fun disableAdTracking() {
        adjustApiWrapper.setEnabled(false)
    }

    fun enableAdTracking() {
        adjustApiWrapper.setEnabled(true)
    }

    fun trackSimpleEvent(eventName: String?) {
        adjustApiWrapper.trackSimpleEvent(eventName)
    }

    fun setFirebaseToken(fireBaseToken: String) {
        adjustApiWrapper.setPushToken(fireBaseToken)
    }

    fun trackSessionStart() {
        adjustApiWrapper.onPause()
    }

    fun trackSessionEnd() {
        adjustApiWrapper.onResume()
    }

    /**
     * The application is passed along with the referrer details.
     */
    fun setInstallReferrer(referrerDetails: ReferrerDetailsModel) {
        adjustApiWrapper.handleReferrer(referrerDetails, application)
    }
}
