/*
 * Routes analytics calls through the Adobe mobile SDK's static MobileCore, Identity and
 * MobileServices entry points. The only state it keeps is the ID string that subscribeToIdentity
 * fills in asynchronously. A caller sets the application with initializeWithApplication or
 * initializeWithActivity and an app ID, then calls start, which registers the six extensions
 * before starting the core. After that, trackAction and trackState log and forward a name plus a
 * context map.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Activity
import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import logging.Logger
import javax.inject.Singleton

/**
 * Wrapper for methods provided by Adobe SDK
 */
@Singleton
class AdobeAnalyticsApiWrapper {

    /**
     * Holds its initial value until the callback from subscribeToIdentity writes the Experience
     * Cloud ID into it. That write happens whenever the SDK invokes the lambda, so a read right
     * after subscribing may still see the initial value.
     */
    var sdkState: String = ""

    private fun registerExtensions() {
        MobileServices.registerExtension()
        Identity.registerExtension()
        Analytics.registerExtension()
        Lifecycle.registerExtension()
        Signal.registerExtension()
        UserProfile.registerExtension()
    }

    fun initializeWithActivity(activity: Activity) {
        MobileCore.setApplication(activity.application)
        // Besides setting the application taken from the activity, this starts a lifecycle session
        // with no extra context data.
        MobileCore.lifecycleStart(null)
    }

    fun processInstallReferrer(installReferrer: String) {
        Logger.debug("Processing install referrer: $installReferrer")
        MobileServices.processGooglePlayInstallReferrerUrl(installReferrer)
    }

    fun setPrivacyOptIn(enabled: Boolean) {
        val privacyStatus = if (enabled) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT
        MobileCore.setPrivacyStatus(privacyStatus)
    }

    fun start() {
        try {
            registerExtensions()
            // Extensions are registered before MobileCore.start. An InvalidInitException is logged
            // and swallowed, so start returns normally and the caller gets no signal of failure.
            MobileCore.start(null)
        } catch (e: InvalidInitException) {
            Logger.error(e, "Adobe Analytics start failed")
        }
    }

    fun trackAction(action: String, contextData: Map<String, String>) {
        Logger.debug("Tracking Sitecatalyst action: %s, data: %s", action, contextData)
        MobileCore.trackAction(action, contextData)
    }

    fun trackState(state: String, contextData: Map<String, String>) {
        Logger.debug("Tracking Sitecatalyst state: %s, data: %s", state, contextData)
        MobileCore.trackState(state, contextData)
    }

    fun setAppId(configAppId: String) {
        MobileCore.configureWithAppID(configAppId)
    }

    fun reset() {
        MobileCore.resetIdentities()
    }

    fun initializeWithApplication(application: Application) {
        MobileCore.setApplication(application)
    }

    fun setLoggingMode(mode: LoggingMode) {
        MobileCore.setLogLevel(mode)
    }

    fun setLogLevel(logLevel: Int) {
        MobileCore.setSmallIconResourceID(logLevel)
    }

    fun subscribeToIdentity() {
        Identity.getExperienceCloudId { sdkState = it }
    }
}
