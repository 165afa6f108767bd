/*
 * Base class for services that run queued sync work. startSync either starts the service in the
 * foreground with a group notification or starts it as a plain service, depending on the API level
 * and whether the app is resumed; stopSync drops the notification and stops the service.
 * Dependencies are injected in onCreate, so startSync must not run before that.
 */
package com.stepstone.base.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.core.common.os.isAtLeastOreoApi
import app.contracts.NotificationFacade
import logging.Logger
import app.scope2.ScopeManager
import javax.inject.Inject

abstract class SCService : Service() {

    @Inject
    lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler

    @Inject
    lateinit var backgroundNotificationService: NotificationFacade

    private fun startForegroundCompat(context : Context, intent: Intent, notificationGroup: String) {
        ContextCompat.startForegroundService(context, intent)
        startForegroundNotification(notificationGroup)
    }

    fun startSync(context : Context, intent: Intent, notificationGroup: String) {
        // Example: on Oreo or later with the app in the background, the foreground path runs. If
        // the app is resumed, or the device is older, startService is used.
        if (shouldRunInForeground()) {
            startForegroundCompat(context, intent, notificationGroup)
            Logger.instance.log("Sync Service started in Foreground, $notificationGroup")
        } else {
            startBackgroundService(intent)
            Logger.instance.log("Sync Service started in Background, $notificationGroup")
        }
    }

    protected fun stopSync() {
        stopForeground(true)
        stopSelf()
        Logger.instance.log("Sync Service stopped")
    }

    override fun onCreate() {
        super.onCreate()
        ScopeManager.injectApplication(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The service is not recreated after the system kills it; the queues start work again only
        // through new binder calls.
        return START_NOT_STICKY
    }

    private fun buildNotification(notificationGroup: String): Notification = backgroundNotificationService.createGroupNotification(notificationGroup)

    // Background services are restricted from Oreo on while the app is not in the foreground
    private fun shouldRunInForeground(): Boolean = isAtLeastOreoApi && !applicationLifecycleHandler.isResumed

    /**
     * The notification id comes from the group name's hash, so each group keeps the same id on
     * every start.
     */
    @SuppressLint("NewApi")
    private fun startForegroundNotification(notificationGroup: String) = startForeground(notificationGroup.hashCode(), buildNotification(notificationGroup))

    private fun startBackgroundService(intent: Intent) {
        startService(intent)
    }
}
