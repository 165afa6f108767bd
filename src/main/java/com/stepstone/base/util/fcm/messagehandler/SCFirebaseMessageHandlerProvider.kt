/*
 * Chooses a push handler by inspecting the message's data map in a fixed order: job alert,
 * Melvarel, uninstall detection, then a fallback that reports the message as unsupported.
 */
package com.stepstone.base.util.fcm.messagehandler

import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCFirebaseMessageHandlerProvider(
    private val pushAlertAttributesProviderFactory: PushAlertAttributesProviderFactory
) {

    fun createHandler(remoteMessage: RemoteMessage): FirebaseMessageHandler {

        return when {
            // This check runs first, so a map holding alertID, offersCount and sm still goes to
            // the job alert handler. That handler gets only attributes parsed from the data, not
            // the RemoteMessage.
            remoteMessage.data.hasOffersAlert() -> {
                val attributesProvider = pushAlertAttributesProviderFactory.create(remoteMessage.data)
                JobAlertFirebaseMessageHandler(attributesProvider)
            }
            remoteMessage.data.isMelvarelMessage() -> {
                MelvarelMessageHandler(remoteMessage)
            }
            remoteMessage.data.isUninstallDetection() -> {
                AdjustMessageHandler(remoteMessage)
            }
            else -> {
                SCUnsupportedFirebaseMessageHandler(remoteMessage)
            }
        }
    }

    private fun Map<String, String>.hasOffersAlert(): Boolean {
        return containsKey("alertID")
                && containsKey("offersCount")
    }

    private fun Map<String, String>.isMelvarelMessage(): Boolean {
        return !isNullOrEmpty() && containsKey("sm")
    }

    private fun Map<String, String>.isUninstallDetection(): Boolean {
        // Matches only when adjust_purpose is exactly "uninstall detection"; any other value falls
        // through to the unsupported handler.
        return !isNullOrEmpty()
                && containsKey("adjust_purpose")
                && get("adjust_purpose").equals("uninstall detection")
    }
}
