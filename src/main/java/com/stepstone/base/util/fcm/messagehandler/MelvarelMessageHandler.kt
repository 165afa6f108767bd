/*
 * Receives pushes whose data has an sm key and only logs that they are not processed.
 */
package com.stepstone.base.util.fcm.messagehandler

import com.google.firebase.messaging.RemoteMessage
import logging.Logger

class MelvarelMessageHandler(remoteMessage: RemoteMessage) : FirebaseMessageHandler(remoteMessage) {

    override fun handle() {
        Logger.i("Not handling Melvarel Push message on purpose")
    }
}
