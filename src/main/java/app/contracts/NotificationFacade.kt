/*
 * Declares notification operations. It checks whether notifications or a given channel are enabled
 * and builds PendingIntents for content, settings and deletion. It posts inbox-style notifications
 * and big-text summaries, builds a group notification and sets up channels. It also formats
 * highlighted text as Spanned.
 */
package app.contracts

import android.app.Notification
import android.app.PendingIntent
import android.text.Spanned
import androidx.core.app.TaskStackBuilder
import app.notification.BigTextStyleNotification
import app.notification.InboxStyleNotification

interface NotificationFacade {
    fun areNotificationsEnabled(): Boolean
    fun setNotificationText(title: String, text: String)
    fun isChannelEnabled(channelId: String): Boolean
    /**
     * The caller passes the TaskStackBuilder the content intent is built from, along with the id
     * it belongs to.
     */
    fun createContentIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent
    fun createSettingsIntent(): PendingIntent
    fun createDeleteIntent(): PendingIntent
    fun clearNotifications()
    fun showNotification(
        content: InboxStyleNotification,
        id: String,
        shouldPlaySoundAndVibration: Boolean
    )

    /**
     * Takes the same id and sound flag as showNotification; only the content type differs, big
     * text here and inbox style there.
     */
    fun showSummaryNotification(
        content: BigTextStyleNotification,
        id: String,
        shouldPlaySoundAndVibration: Boolean
    )

    fun createGroupNotification(notificationGroup: String): Notification
    /**
     * Every argument is a channel's importance and has a default, so a bare call sets up the
     * channels with importance 3 (default), the synchronization channel with 2 (low).
     */
    fun initNotificationChannels(jobAlertsImportance: Int = 3, expiringOffersImportance: Int = 3,
                                 recentSearchImportance: Int = 3, recommendationsImportance: Int = 3,
                                 syncImportance: Int = 2)

    /**
     * extraDescription is nullable, so a caller may format a highlighted title with no
     * description.
     */
    fun formatHighlightedText(highlightedTitle: String, extraDescription: String?): Spanned
    fun cancelAllNotifications()
}
