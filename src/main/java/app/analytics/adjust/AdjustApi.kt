/*
 * Declares the analytics attribution operations callers can invoke: lifecycle hooks, session-wide
 * parameters, event and revenue tracking, privacy and sharing controls, and setup. Only initialize
 * and the JSON-payload methods expose SDK or org.json types; the rest take plain Kotlin values.
 */
package app.analytics.adjust

import android.net.Uri
import com.adjust.sdk.AdjustConfig
import org.json.JSONObject

interface AdjustApi {
    fun onPause()
    fun setEnabled(enabled: Boolean)
    fun appWillOpenUrl(url: Uri)
    fun onDestroy()
    /**
     * Session parameters use string-to-string maps, the same shape as the per-event parameter maps
     * below.
     */
    fun addSessionCallbackParameters(parameters: Map<String, String>)
    fun addSessionPartnerParameters(parameters: Map<String, String>)
    fun trackEvent(
        timeStamp: Long,
        eventToken: String,
        orderId: String,
        currency: String,
        callbackId: String,
        receipt: String,
        transactionId: Long,
        partnerParams: Map<String, String>,
        callbackParams: Map<String, String>,
    )

    fun trackAdRevenue(source: String, payload: JSONObject)
    /**
     * Revenue is the only nullable argument among the tracking methods.
     */
    fun trackRevenueEvent(
        eventToken: String,
        orderId: String,
        revenue: Double?,
        currency: String,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>,
        callbackId: String
    )

    fun trackThirdPartySharing(partnerName: String, isEnabled: Boolean, parameters: JSONObject)
    fun trackMeasurementConsent(consent: Boolean)
    fun initialize(config: AdjustConfig)
    fun setPushToken(token: String)
    fun setActive(active: Boolean)
    fun setOfflineMode(enabled: Boolean)
    fun setWhitelist(whitelistPackageNames: List<String>)
    fun setBlacklist(blacklistedPackageNames: List<String>)
    fun gdprForgetMe()
}
