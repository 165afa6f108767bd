/*
 * Catches push messages that no other handler matched and reports them as a crash event instead of
 * throwing.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.CrashReportEvent
import javax.inject.Inject

class SCUnsupportedFirebaseMessageHandler(remoteMessage: RemoteMessage) : FirebaseMessageHandler(remoteMessage) {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var trackerManager: SCTrackerManager

    /**
     * Its own type, used only to label these reports.
     */
    class UnsupportedMessageException(message: String) : Exception(message)

    override fun handle() {
        /**
         * The exception is built but never thrown; it carries the message ID, data and
         * notification so the report identifies the message.
         */
        val exception = UnsupportedMessageException(
            "Unsupported FCM message. Message ID: ${remoteMessage.messageId}," +
                    " data: ${remoteMessage.data}, notification: ${remoteMessage.notification}"
        )

        val command = CrashReportEvent(application, exception)
        trackerManager.sendCommand(command)
    }
}
