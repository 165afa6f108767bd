/*
 * Notification content in big-text style, adding long body text to the shared NotificationContent
 * fields.
 */
package app.notification

import android.app.PendingIntent

/**
 * bigText is private and defaults to empty; withSound has no default here, though the base class
 * defaults it to false.
 */
class BigTextStyleNotification(
        private val bigText: CharSequence = "",
        contentTitle: CharSequence,
        contentText: CharSequence,
        contentIntent: PendingIntent? = null,
        summaryIntent: PendingIntent? = null,
        tag: String,
        id: String,
        actions: List<SCNotificationAction> = emptyList(),
        withSound: Boolean
) : NotificationContent(contentTitle, contentText, contentIntent, summaryIntent, tag, id, actions, withSound)
