/*
 * Notification content in inbox style, adding a title for the expanded view and a list of lines.
 */
package app.notification

import android.app.PendingIntent

/**
 * Unlike in the base and big-text types, both intents have no default here and must be passed,
 * though either may be null.
 */
class InboxStyleNotification(
        val bigContentTitle: CharSequence = "",
        val inboxLines: List<CharSequence> = emptyList(),
        contentTitle: CharSequence,
        contentText: CharSequence,
        contentIntent: PendingIntent?,
        summaryIntent: PendingIntent?,
        tag: String,
        id: String,
        actions: List<SCNotificationAction> = emptyList(),
        withSound: Boolean
) : NotificationContent(contentTitle, contentText, contentIntent, summaryIntent, tag, id, actions, withSound)
