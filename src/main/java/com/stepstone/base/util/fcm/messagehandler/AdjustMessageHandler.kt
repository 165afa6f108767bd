/*
 * Handles an uninstall-detection push by writing one info log line with its message ID, recipient
 * and data; nothing else happens.
 */
package com.stepstone.base.util.fcm.messagehandler

import com.google.firebase.messaging.RemoteMessage
import logging.Logger

class AdjustMessageHandler(remoteMessage: RemoteMessage) : FirebaseMessageHandler(remoteMessage) {

    override fun handle() {
        logAdjustMessage()
    }

    private fun logAdjustMessage() {
        Logger.i("Adjust push message handled. Message ID: ${remoteMessage.messageId}, to:${remoteMessage.to}, data: ${remoteMessage.data}")
    }
}
