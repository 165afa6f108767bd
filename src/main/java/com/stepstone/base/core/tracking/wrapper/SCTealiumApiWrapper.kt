/*
 * Builds and holds one Tealium tracking instance and forwards app events, consent and privacy
 * settings to it, plus install referrers to Adobe Mobile Services. initialize must run first. It
 * reads the account and profile from string resources and configures the collectors, the lifecycle
 * module and the tag-management and remote-command dispatchers. It then stores the instance in
 * tealium, which every other method except processInstallReferrer depends on.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.adobe.marketing.mobile.MobileServices
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Environment
import com.tealium.core.Modules
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.core.collection.App
import com.tealium.core.collection.Connectivity
import com.tealium.core.collection.Device
import com.tealium.core.collection.Tealium as TealiumCollector
import com.tealium.core.collection.Time
import com.tealium.core.consent.ConsentPolicy
import com.tealium.core.consent.ConsentStatus
import com.tealium.core.consent.consentManagerPolicy
import com.tealium.dispatcher.TealiumEvent
import com.tealium.lifecycle.Lifecycle
import com.tealium.remotecommanddispatcher.RemoteCommands
import com.tealium.remotecommanddispatcher.remoteCommands
import com.tealium.remotecommands.firebase.FirebaseRemoteCommand
import com.tealium.tagmanagementdispatcher.TagManagement
import com.tealium.tagmanagementdispatcher.sessionCountingEnabled
import javax.inject.Singleton
import timber.log.Timber
import resources.R
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCTealiumApiWrapper(
    private val application: Application,
) {
    /**
     * Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException, so
     * trackEvent, flush, trackPresetEvent, grantConsent and setPrivacyPolicy all require
     * initialize to have run.
     */
    lateinit var tealium: Tealium

    fun initialize() {
        val account = application.getString(R.string.sc_settings_tracker_tealium_account)
        val profile = application.getString(R.string.sc_settings_tracker_tealium_profile)
        val environment = getEnvironment()
        val config = TealiumConfig(application, account, profile, environment).apply {
            collectors.addAll(
                setOf(
                    Collectors.App,
                    Collectors.Connectivity,
                    Collectors.Device,
                    Collectors.Time,
                    Collectors.TealiumCollector,
                )
            )

            modules.addAll(
                setOf(Modules.Lifecycle)
            )
            dispatchers.addAll(
                setOf(
                    Dispatchers.TagManagement,
                    Dispatchers.RemoteCommands,
                )
            )
        }

        // Set on the config before create, so the new instance is built with session counting off.
        config.sessionCountingEnabled = false

        // The callback registers the Firebase remote command on the new instance; the safe call
        // skips this when no remote-command dispatcher is available.
        tealium = Tealium.create("main", config) {
            remoteCommands?.add(FirebaseRemoteCommand(application))
        }
    }

    /**
     * Does not touch tealium, so it can be called before initialize.
     */
    fun processInstallReferrer(installReferrer: String) {
        Timber.d("Processing install referrer: $installReferrer")
        MobileServices.processGooglePlayInstallReferrerUrl(installReferrer)
    }

    fun trackEvent(eventName: String, data: Map<String, String>) {
        Timber.d("Tracking Tealium event: %s, data: %s", eventName, data)
        tealium.track(
            TealiumEvent(
                eventName,
                data,
            )
        )
    }

    /**
     * Returns PROD in all cases, so every build reports to the production environment.
     */
    private fun getEnvironment(): Environment {
        return Environment.PROD
    }

    /**
     * Asks the instance to send any queued dispatches now.
     */
    fun flush() {
        tealium.sendQueuedDispatches()
    }

    /**
     * Sends a fixed event name with no data attached.
     */
    fun trackPresetEvent() {
        tealium.track(TealiumEvent("FXYiCQoh"))
    }

    fun grantConsent() {
        tealium.consentManager.userConsentStatus = ConsentStatus.CONSENTED
    }

    fun setPrivacyPolicy(policy: ConsentPolicy) {
        tealium.config.consentManagerPolicy = policy
    }

    companion object
}
