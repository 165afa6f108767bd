/*
 * Drives the Adjust SDK and its Criteo extension using the injected Application and
 * CurrencyProvider. initialize builds an AdjustConfig and hands it to Adjust.onCreate. Events are
 * then made by createEvent, optionally enriched by the inject methods and sent through
 * trackAdjustEvent, or built and sent in one step by trackEvent. onResume and onPause pass
 * activity lifecycle to Adjust, and setEnabled switches tracking as a whole.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.stepstone.base.core.common.os.CurrencyProvider
import referrer.ReferrerDetailsModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCAdjustApiWrapper(private val application: Application,  private val currencyProvider: CurrencyProvider) {

    fun onResume() {
        Adjust.onResume()
    }

    fun onPause() {
        Adjust.onPause()
    }

    /**
     * Builds the event through createEvent with no price, so it carries revenue 1.0, then adds
     * each map entry as a callback parameter. trackSimpleEvent passes an empty map.
     */
    fun trackEvent(action: String?, parameters: Map<String, String>) {
        val event = createEvent(action)
        for ((key, value) in parameters) {
            event.addCallbackParameter(key, value)
        }
        Adjust.trackEvent(event)
    }

    fun injectViewListing(event: AdjustEvent, productIds: List<String>) {
        AdjustCriteo.injectViewListingIntoEvent(event, productIds)
    }

    fun injectViewProduct(event: AdjustEvent, productId: String) {
        AdjustCriteo.injectViewProductIntoEvent(event, productId)
    }

    fun injectDeeplink(event: AdjustEvent, uri: Uri) {
        AdjustCriteo.injectDeeplinkIntoEvent(event, uri)
    }

    fun injectCustomerId(customerId: String?) {
        AdjustCriteo.injectCustomerIdIntoCriteoEvents(customerId);
    }

    fun trackSimpleEvent(action: String?) = trackEvent(action, emptyMap())

    fun trackAdjustEvent(adjustEvent: AdjustEvent) {
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Revenue is always set: calculatedVal starts at 1.0 and is replaced only by a positive
     * priceValue. So null, 0 or -5.0 all give revenue 1.0, while 12.5 gives 12.5, each in the
     * currency code from currencyProvider.
     */
    fun createEvent(action: String?, priceValue: Double? = null): AdjustEvent {
        val currencyCode = currencyProvider.getCurrencyCode2()
        return AdjustEvent(action).apply {
            var calculatedVal = 1.0
            priceValue?.let {
                if (priceValue > 0) {
                    calculatedVal = priceValue
                }
            }
            setRevenue(calculatedVal, currencyCode)
        }
    }

    /**
     * Wraps the single productId as one CriteoProduct with price 1.0f and quantity 1 before
     * injecting the confirmed transaction; salary may be null.
     */
    fun injectCriteoTransaction(event: AdjustEvent, productId: String, transactionId: String, salary: String?) {
        AdjustCriteo.injectTransactionConfirmedIntoEvent(
                event,
                listOf(CriteoProduct(1.0f, 1, productId)),
                transactionId,
                salary
        )
    }

    fun setEnabled(enabled: Boolean) {
        Adjust.setEnabled(enabled)
    }

    fun setPushToken(fireBaseToken: String) = Adjust.setPushToken(fireBaseToken, application)

    fun handleOpenUrl(uri: Uri) = Adjust.appWillOpenUrl(uri, application)

    @Suppress("UNUSED_PARAMETER")
    fun handleReferrer(referrerModel: ReferrerDetailsModel, application: Application) = Unit

    fun initialize(
            appToken: String,
            isReleaseMode: Boolean,
            attributionCallback: ((String?, String?, String?, String?) -> Unit)?,
            deepLinkHandler: ((Uri) -> Boolean),
            secretId: String,
            info1: String,
            info2: String,
            info3: String,
            info4: String
    ) {
        // Release mode picks the production environment; otherwise the sandbox is used and verbose
        // logging is switched on below.
        val environment =
                if (isReleaseMode) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        val adjustConfig = AdjustConfig(application, appToken, environment)
        if (attributionCallback != null) {
            setAttributionListener(adjustConfig, attributionCallback)
        }
        if (!isReleaseMode) {
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
        }
        // The handler's Boolean result is what the deep link response listener returns to Adjust.
        adjustConfig.setOnDeeplinkResponseListener { deepLinkHandler(it) }
        // The app secret is set only when all five strings are non-empty. Each is parsed with
        // toLong, so a non-numeric value throws NumberFormatException before Adjust.onCreate runs.
        if (secretId.isNotEmpty() && info1.isNotEmpty() && info2.isNotEmpty() && info3.isNotEmpty() && info4.isNotEmpty()) {
            adjustConfig.setAppSecret(secretId.toLong(), info1.toLong(), info2.toLong(), info3.toLong(), info4.toLong())
        }
        Adjust.onCreate(adjustConfig)
    }


    /**
     * Unpacks the attribution into network, campaign, adgroup and creative, in that order, for the
     * four-argument callback.
     */
    private fun setAttributionListener(config: AdjustConfig, attributionCallback: (String?, String?, String?, String?) -> Unit) {
        config.setOnAttributionChangedListener { attribution: AdjustAttribution ->
            attributionCallback(attribution.network, attribution.campaign, attribution.adgroup, attribution.creative)
        }
    }

    companion object
}
