/*
 * Value type for one notification action; by default it has no intent, icon 0 and an empty title.
 */
package app.notification

import android.app.PendingIntent

data class SCNotificationAction(
        val actionPendingIntent: PendingIntent? = null,
        val actionIcon: Int = 0,
        val actionTitle: CharSequence = ""
)
