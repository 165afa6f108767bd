/*
 * Base type for push handlers: each wraps a RemoteMessage, is passed to ScopeManager on
 * construction, and processes the message in handle().
 */
package com.stepstone.base.util.fcm.messagehandler

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import app.scope2.ScopeManager

abstract class FirebaseMessageHandler(
    val remoteMessage: RemoteMessage = RemoteMessage(Bundle.EMPTY)
) {
    abstract fun handle()

    init {
        ScopeManager.injectApplication(this)
    }
}
