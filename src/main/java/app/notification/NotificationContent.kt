/*
 * Immutable base describing a notification: title, text, optional tap and summary intents, tag,
 * id, actions and a sound flag.
 */
package app.notification

import android.app.PendingIntent

/**
 * Only tag and id lack defaults.
 */
open class NotificationContent(
        val contentTitle: CharSequence = "",
        val contentText: CharSequence = "",
        val contentIntent: PendingIntent? = null,
        val summaryIntent: PendingIntent? = null,
        val tag: String,
        val id: String,
        val actions: List<SCNotificationAction> = emptyList(),
        val withSound: Boolean = false
)
