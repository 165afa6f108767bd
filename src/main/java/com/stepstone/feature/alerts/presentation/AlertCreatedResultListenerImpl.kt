/*
 * Reacts to the outcome of creating an alert by playing haptic feedback and sending a local
 * broadcast. On success it also runs the injected sync job. Broadcasts go through the
 * LocalBroadcastManager from the objects factory, so they reach only receivers registered with it
 * in this app's process.
 */
package com.stepstone.feature.alerts.presentation

import app.sync.schedule.SyncJob
import android.app.Application
import android.content.Intent
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.HapticFeedback
import listener.AlertCreatedResultListener
import toothpick.InjectConstructor

@InjectConstructor
class AlertCreatedResultListenerImpl(
    private val hapticFeedback: HapticFeedback,
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val notifyEmailAlertUpdatedUseCase: SyncJob
) : AlertCreatedResultListener {

    /**
     * Receivers of the success action read the shouldCheckEmail boolean extra by that exact key.
     */
    private fun createAlertCreatedIntent(shouldCheckEmail: Boolean) = Intent().apply {
        action = "com.stepstone.base.ALERT_CREATED"
        putExtra("shouldCheckEmail", shouldCheckEmail)
    }

    override fun onAlertCreationFailed() {
        // Failure plays a tick and success a heavy effect, so the two outcomes feel different.
        hapticFeedback.playTick()
        sendBroadcast(
            Intent().apply {
                action = "com.stepstone.base.ALERT_CREATION_FAILED"
            }
        )
    }

    override fun onAlertCreated(shouldCheckEmail: Boolean) {
        hapticFeedback.playHeavy()
        sendBroadcast(createAlertCreatedIntent(shouldCheckEmail))
        // transform is called with no argument, and only on success.
        notifyEmailAlertUpdatedUseCase.transform()
    }

    private fun sendBroadcast(intent: Intent) {
        androidObjectsFactory.getLocalBroadcastManager(application).sendBroadcast(intent)
    }
}
