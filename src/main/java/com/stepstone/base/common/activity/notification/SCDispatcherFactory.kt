/*
 * Builds the broadcast receivers that SCCommonBroadcastDispatcher registers, each translating an
 * incoming intent into a call on SCCommonOnScreenMessage. The alert receiver turns the intent
 * action plus an optional boolean extra into a registration result, and the registration receiver
 * forwards the user's first name for a success message.
 */
package com.stepstone.base.common.activity.notification

import android.content.Context
import android.content.Intent
import app.contracts.RegistrationContract
import app.scope2.ScreenScope
import com.stepstone.base.common.receiver.SCBroadcastReceiver
import com.stepstone.base.core.common.extension.requireStringExtra
import javax.inject.Singleton
import logging.Logger
import toothpick.InjectConstructor

@Singleton
@ScreenScope
@InjectConstructor
class SCDispatcherFactory(
        private val commonOnScreenMessage: SCCommonOnScreenMessage
) {
    fun createAlertReceiver(): SCBroadcastReceiver {
        return object : SCBroadcastReceiver() {
            public override fun onReceive(context: Context, intent: Intent) {
                Logger.info("Received alert creation event with action: ${intent.action}")
                super.onReceive(context, intent)
                // A missing shouldCheckEmail extra defaults to false, so success then shows the
                // plain created message.
                val alertEvent = parseAlertEvent(intent.action, intent.getBooleanExtra("shouldCheckEmail", false))
                commonOnScreenMessage.onAlertEvent(alertEvent)
            }

            private fun parseAlertEvent(intentAction: String?, shouldCheckEmail: Boolean): RegistrationContract.RegistrationResult {
                // ALERT_CREATED yields a success carrying the email flag, ALERT_CREATION_FAILED
                // yields a failure, and any other action throws IllegalArgumentException from
                // within onReceive.
                return when (intentAction) {
                    "com.stepstone.base.ALERT_CREATED" -> RegistrationContract.RegistrationResult(true, shouldCheckEmail)
                    "com.stepstone.base.ALERT_CREATION_FAILED" -> RegistrationContract.RegistrationResult(false)
                    else -> throw IllegalArgumentException("Unsupported intent action for alert event")
                }
            }
        }
    }

    fun createRegistrationReceiver(): SCBroadcastReceiver {
        return object : SCBroadcastReceiver() {
            public override fun onReceive(context: Context, intent: Intent) {
                super.onReceive(context, intent)
                // The firstName extra is read with requireStringExtra and passed straight into the
                // registration success snackbar text.
                val firstName = intent.requireStringExtra("firstName")
                commonOnScreenMessage.showRegistrationSuccess(firstName)
            }
        }
    }
}
