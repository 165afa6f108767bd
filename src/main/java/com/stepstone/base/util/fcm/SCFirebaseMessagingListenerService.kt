/*
 * Receives Firebase messages and token refreshes. Injection happens in onCreate, before any
 * callback uses the lateinit fields. Each message is passed to a handler built for it. Each new
 * token is stored and flagged so that SCPnsRegistrationRepository sends it on the next
 * registration.
 */
package com.stepstone.base.util.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider
import app.scope2.ScopeManager
import logging.Logger
import repository.AppPreferences
import javax.inject.Inject

class SCFirebaseMessagingListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var firebaseMessageHandlerProvider: SCFirebaseMessageHandlerProvider

    @Inject
    lateinit var adjustReporter: SCAdjustReporter

    @Inject
    lateinit var preferencesRepository: AppPreferences

    override fun onCreate() {
        super.onCreate()
        ScopeManager.injectApplication(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.debug("FCM received message. Data: %S, message ID: %s", remoteMessage.data, remoteMessage.messageId)
        // The provider builds a handler for this specific message, and handle() runs it right
        // away.
        firebaseMessageHandlerProvider.createHandler(remoteMessage).handle()
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Logger.debug("Refreshed Firebase token: %s", refreshedToken)
        preferencesRepository.setFirebaseToken(refreshedToken)
        // Setting this flag makes the next registerDeviceIfNeeded send the new token instead of
        // reporting success directly.
        preferencesRepository.setShouldSendFirebaseToken(true)
        adjustReporter.setFirebaseToken(refreshedToken)
    }
}
