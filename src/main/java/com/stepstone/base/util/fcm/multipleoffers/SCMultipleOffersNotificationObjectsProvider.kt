package com.stepstone.base.util.fcm.multipleoffers

import android.app.PendingIntent
import app.notification.BigTextStyleNotification
import app.notification.InboxStyleNotification
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCMultipleOffersNotificationObjectsProvider {

    fun createNotification(
        contentTitle: String,
        messageContent: String,
        alertId: String,
        pendingIntent: PendingIntent,
        summaryIntent: PendingIntent
    ): BigTextStyleNotification {
        // The message body goes in both the big text and the text, and the caller's title is the
        // content title. Changing one field without the other changes what the collapsed and
        // expanded views show.
        return BigTextStyleNotification(
            //titles
            contentTitle = contentTitle,
            bigText = messageContent,
            contentText = messageContent,
            //intent
            contentIntent = pendingIntent,
            summaryIntent = summaryIntent,
            tag = "pushNotification",
            id = alertId,
            withSound = true
        )
    }

    /**
     * Builds the inbox-style notification, with one inbox line per entry of offerDetails. The body
     * passed as title becomes the text under the header.
     */
    fun createOffersNotification(
        contentTitle: String,
        alertId: String,
        contentIntent: PendingIntent,
        summaryIntent: PendingIntent,
        offerDetails: List<CharSequence>,
        title: String
    ): InboxStyleNotification {
        // Uses the same groupName as the fallback, so both kinds of notification stack together.
        return InboxStyleNotification(
            //titles
            contentTitle = contentTitle,
            bigContentTitle = contentTitle,
            contentText = title,
            //intent
            contentIntent = contentIntent,
            summaryIntent = summaryIntent,
            tag = "pushNotification",
            id = alertId,
            //layouts
            inboxLines = offerDetails,
            withSound = true
        )
    }
}
