/*
 * Sends the stored Firebase token to the server when it is flagged as unsent and reports the
 * outcome to waiting PushRegistrationListeners. Callers queue a listener with
 * registerDeviceIfNeeded. Each notify step calls every queued listener once and then empties the
 * list. The registering flag stops concurrent callers from starting a second send; instead they
 * wait in the list for the running send's result.
 */
package com.stepstone.base.util.fcm

import android.annotation.SuppressLint
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.rx.SchedulersTransformer
import logging.Logger
import io.reactivex.Completable
import repository.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCPnsRegistrationRepository @Inject constructor(
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val preferencesRepository: AppPreferences,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val schedulersTransformer: SchedulersTransformer
) {

    /**
     * Emptied after each notification, so a queued listener hears at most one outcome.
     */
    private val onRegisterListeners = ArrayList<PushRegistrationListener>()
    private var registering: Boolean = false

    /**
     * Synchronized on this instance, like registerDeviceIfNeeded, so Rx callbacks do not iterate
     * the list while a listener is being added.
     */
    @Synchronized
    private fun notifyTokenNotGenerated() {
        registering = false
        for (listener in onRegisterListeners) {
            listener.onRegistrationFailed()
        }
        clearListeners()
    }

    /**
     * Only called from the synchronized registerDeviceIfNeeded; result is the Play Services status
     * code handed to onRetry.
     */
    private fun notifyPlayServicesError(result: Int) {
        registering = false
        for (listener in onRegisterListeners) {
            listener.onRetry(result)
        }
        clearListeners()
    }

    @Synchronized
    private fun notifySuccess() {
        registering = false
        for (listener in onRegisterListeners) {
            listener.onRegistered()
        }
        clearListeners()
    }

    private fun sendTokenIfNeeded() {
        // No token is waiting to be sent, so listeners are told at once that registration
        // succeeded.
        if (!preferencesRepository.shouldSendFirebaseToken()) {
            notifySuccess()
            return
        }

        // A send is already in progress; its result will notify the listeners
        if (registering) return

        // Example: A calls with the flag set and starts the send. If B calls before that send
        // finishes, B only joins the list, and both receive onRegistered when it completes.
        registering = true
        sendToken()
    }

    /**
     * The Disposable from subscribe is not kept, hence the lint suppression; the token is read
     * inside the callable, at subscription time.
     */
    @SuppressLint("CheckResult")
    private fun sendToken() {
        Logger.debug("Sending Firebase token")

        Completable.fromCallable {
            val currency = preferencesRepository.getFirebaseToken()
            val request = requestFactory.createPushRequest(currency)
            requestManager.executeSync(request)
        }.compose(schedulersTransformer.completableTransformer()).subscribe(
            {
                Logger.debug("Firebase token sent successfully")
                // Later calls succeed without a request until onNewToken sets the flag again.
                preferencesRepository.setShouldSendFirebaseToken(false)
                registering = false
                notifySuccess()
            },
            {
                Logger.debug("Failed to send Firebase token")
                registering = false
                notifyTokenNotGenerated()
            }
        )
    }

    @Synchronized
    fun registerDeviceIfNeeded(onRegisterListener: PushRegistrationListener) {
        Logger.debug("registerDeviceIfNeeded called for $onRegisterListener")
        onRegisterListeners.add(onRegisterListener)

        val playServicesAvailability = googleApiAvailability.playServicesAvailability
        if (playServicesAvailability != ConnectionResult.SUCCESS) {
            Logger.debug("Google Play Services are not valid. Result: $playServicesAvailability")
            notifyPlayServicesError(playServicesAvailability)
        } else {
            if (preferencesRepository.hasFirebaseToken()) {
                sendTokenIfNeeded()
            } else {
                Logger.debug("Firebase token not generated yet. Move along...")
                notifyTokenNotGenerated()
            }
        }
    }

    private fun clearListeners() {
        onRegisterListeners.clear()
    }
}
