/*
 * Runs Tealium tracking through its wrapper and shares deeplink state with the global params
 * composer. startTracking first runs configureTealium, which initializes the wrapper, sets the
 * GDPR consent policy and grants consent, and only then tracks the preset event. trackEvent lets
 * the composer add global parameters to the caller's map before the wrapper sends it.
 */
package com.stepstone.base.core.tracking.reporter

import android.content.Intent
import com.stepstone.base.core.tracking.wrapper.SCTealiumApiWrapper
import referrer.ReferrerDetailsModel
import com.tealium.core.consent.ConsentPolicy
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCTealiumReporter(
    private val tealiumApiWrapper: SCTealiumApiWrapper,
    private val tealiumGlobalParamsComposer: TealiumGlobalParamsComposer
) {

    /**
     * True only for a non-null intent whose action is ACTION_VIEW and whose data is non-null. Any
     * other intent leaves the composer's stored deeplink as it was.
     */
    private fun Intent?.isViewIntent() =
        this != null && action == Intent.ACTION_VIEW && data != null

    fun trackDeeplink(intent: Intent?) {
        if (intent.isViewIntent() && intent != null) {
            tealiumGlobalParamsComposer.setDeeplink(intent.data)
        }
    }

    fun startTracking() {
        configureTealium()
        tealiumApiWrapper.trackPresetEvent()
    }

    fun configureTealium() {
        tealiumApiWrapper.initialize()
        tealiumApiWrapper.setPrivacyPolicy(ConsentPolicy.GDPR)
        tealiumApiWrapper.grantConsent()
    }

    /**
     * The default map is created fresh on each call. A map supplied by the caller is modified in
     * place, so it still holds the global params after this returns.
     */
    fun trackEvent(eventName: String, trackData: MutableMap<String, String> = mutableMapOf()) {
        tealiumGlobalParamsComposer.composeParams(trackData)
        tealiumApiWrapper.trackEvent(eventName, trackData)
    }

    fun clearSession() = tealiumApiWrapper.flush()

    /**
     * Only the raw installReferrer string is forwarded to the wrapper.
     */
    fun processInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {
        tealiumApiWrapper.processInstallReferrer(referrerDetailsModel.installReferrerDetails.installReferrer)
    }

}
