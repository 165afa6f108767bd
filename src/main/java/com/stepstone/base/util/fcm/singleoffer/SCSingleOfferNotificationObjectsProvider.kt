/*
 * Builds the notification objects for a single-offer push: an inbox-style notification with one
 * action, the action itself, and a big-text fallback. The application is used only to resolve the
 * action's title from a string resource. Every notification gets the "pushNotification" tag and
 * uses the alert id as its id.
 */
package com.stepstone.base.util.fcm.singleoffer

import android.app.Application
import android.app.PendingIntent
import app.notification.BigTextStyleNotification
import app.notification.InboxStyleNotification
import app.notification.SCNotificationAction
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSingleOfferNotificationObjectsProvider(
    private val application: Application
) {

    /**
     * Unlike the fallback, contentIntent may be null here, and sound is up to the caller instead
     * of always on.
     */
    fun createSingleOfferNotification(
        contentTitle: String,
        alertId: String,
        contentIntent: PendingIntent?,
        summaryIntent: PendingIntent,
        offerDetails: List<String>,
        action: SCNotificationAction,
        withSound: Boolean
    ): InboxStyleNotification {
        val title = contentTitle
        // The joined details become the collapsed text, while the same list gives the expanded
        // lines, so ["T", "P"] shows "T, P" collapsed and two lines expanded.
        val bigContentTitle = offerDetails.joinToString(separator = ", ")
        return InboxStyleNotification(
            //titles
            contentTitle = title,
            bigContentTitle = title,
            contentText = bigContentTitle,
            //intent
            contentIntent = contentIntent,
            summaryIntent = summaryIntent,
            tag = "pushNotification",
            id = alertId,
            //layouts
            inboxLines = offerDetails,
            withSound = withSound,
            actions = listOf(action)
        )
    }

    /**
     * The title text is resolved from the resource id when the action is created, so it uses the
     * application's resources at that moment.
     */
    fun createAction(
        actionPendingIntent: PendingIntent,
        actionIcon: Int,
        actionTitleResourceId: Int
    ): SCNotificationAction {
        return SCNotificationAction(
            actionPendingIntent = actionPendingIntent,
            actionIcon = actionIcon,
            actionTitle = application.getString(actionTitleResourceId)
        )
    }

    fun createNotification(
        contentTitle: String,
        messageContent: String,
        alertId: String,
        contentIntent: PendingIntent,
        summaryIntent: PendingIntent
    ): BigTextStyleNotification {
        // The argument mapping matches the multiple-offers fallback: the message is the big text
        // and the text, and contentTitle is the content title.
        return BigTextStyleNotification(
            //titles
            contentTitle = contentTitle,
            bigText = messageContent,
            contentText = messageContent,
            //intent
            contentIntent = contentIntent,
            summaryIntent = summaryIntent,
            tag = "pushNotification",
            id = alertId,
            withSound = true
        )
    }
}
