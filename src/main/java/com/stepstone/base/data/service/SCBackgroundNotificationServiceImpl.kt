/*
 * Builds and posts the app's local notifications, creates its notification channels, and produces
 * the PendingIntents and styled text used in them. Each item is posted under its tag plus the hash
 * of its id string, and it joins the group named by that tag. On Nougat and later, a group summary
 * can be posted under the same tag with the tag's hash as its id. cancelAllNotifications uses that
 * scheme to find groups left with only their summary, and setNotificationText calls it after
 * cancelling one item. The system NotificationManager and the theme colour are looked up once, on
 * first use, and then reused.
 */
package com.stepstone.base.data.service

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.service.notification.StatusBarNotification
import android.text.Spanned
import android.text.TextUtils
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.stepstone.base.core.common.extension.requireNonNullWithMessage
import com.stepstone.base.core.common.os.isAtLeastOreoApi
import com.stepstone.base.core.common.os.isBelowNougat
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.base.util.toSpanned
import app.contracts.NotificationFacade
import navigation.HomeIntentFactory
import javax.inject.Singleton
import app.notification.BigTextStyleNotification
import app.notification.InboxStyleNotification
import app.notification.NotificationContent
import app.resources10.AttrIds
import app.resources10.DrawableRes
import app.resources10.StringResources
import resources.StyleResources
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCBackgroundNotificationServiceImpl(
    private val application: Application,
    private val homeIntentFactory: HomeIntentFactory,
) : NotificationFacade {

    /**
     * Fetched on first use, then shared by every method through getNotificationManager.
     */
    private val notificationManagerLazy: Lazy<NotificationManager> = lazy {
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Resolves colorSecondary against StyleResources.Theme_StepstoneCore rather than the
     * application's own theme, and caches it. All three notification builders here take their
     * colour from this value.
     */
    @ColorInt
    private val themeColorLazy: Lazy<Int> = lazy {
        ContextThemeWrapper(application, StyleResources.Theme_StepstoneCore)
            .resolveContextColorAttr(AttrIds.colorSecondary)
    }

    override fun clearNotifications() = getNotificationManager().cancelAll()

    override fun areNotificationsEnabled() = NotificationManagerCompat.from(application).areNotificationsEnabled()

    /**
     * Channels exist only from Oreo on, so older devices always get false. On Oreo and later a
     * channel counts as enabled unless its importance is IMPORTANCE_NONE.
     */
    @SuppressLint("InlinedApi")
    override fun isChannelEnabled(channelId: String): Boolean = when {
        isAtLeastOreoApi -> {
            getNotificationManager().getNotificationChannel(channelId)
                .importance != NotificationManager.IMPORTANCE_NONE
        }
        else -> false
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun initNotificationChannels(
        jobAlertsImportance: Int,
        expiringOffersImportance: Int,
        recentSearchImportance: Int,
        recommendationsImportance: Int,
        syncImportance: Int
    ) {
        // The ids created here are the strings callers must pass as channelId to the show methods.
        // createGroupNotification hardcodes "synchronization", so it has to stay in step with the
        // sync channel below.
        val jobAlerts = NotificationChannel(
            "job_alerts",
            application.getString(StringResources.bottom_navigation_tab_alerts),
            jobAlertsImportance
        ).also { it.description = "" }
        val expiringOffers = NotificationChannel(
            "expiring_offers",
            application.getString(StringResources.settings_notifications_saved_jobs_expiring_title),
            expiringOffersImportance
        ).also {
            it.description =
                application.getString(StringResources.settings_notifications_saved_jobs_expiring_description)
        }
        val recentSearch = NotificationChannel(
            "recent_search",
            application.getString(StringResources.search_recent_searches_title),
            recentSearchImportance
        ).also {
            it.description =
                application.getString(StringResources.settings_notifications_recent_search_description)
        }
        val recommendations = NotificationChannel(
            "SMDefaultChannel",
            application.getString(StringResources.settings_ijm_recommendations_title),
            recommendationsImportance
        ).also {
            it.description =
                application.getString(StringResources.settings_ijm_recommendations_description)
        }
        val sync = NotificationChannel(
            "synchronization",
            application.getString(StringResources.settings_sync_service_title),
            syncImportance
        ).also {
            it.description =
                application.getString(StringResources.settings_sync_service_description)
            it.setShowBadge(false)
        }

        // All five channels are registered in one call. Their importances come from the caller, so
        // this method fixes names and descriptions but not how strongly each channel alerts.
        getNotificationManager().createNotificationChannels(
            listOf(
                jobAlerts,
                expiringOffers,
                recentSearch,
                recommendations,
                sync
            )
        )
    }

    override fun showNotification(
        notification: InboxStyleNotification,
        channelId: String,
        withSummary: Boolean
    ) {
        val style = NotificationCompat.InboxStyle()
            .setBigContentTitle(notification.bigContentTitle).also { inboxStyle ->
                notification.inboxLines.forEach { inboxStyle.addLine(it) }
            }

        // The item is posted before its summary, so the group already has a child when the summary
        // arrives.
        postNotification(notification, style, channelId)
        postSummaryNotification(notification, channelId, withSummary)
    }

    override fun showSummaryNotification(
        notification: BigTextStyleNotification,
        channelId: String,
        withSummary: Boolean
    ) {
        val style = NotificationCompat.BigTextStyle().bigText(notification.contentText)

        postNotification(notification, style, channelId)
        postSummaryNotification(notification, channelId, withSummary)
    }

    override fun createGroupNotification(notificationGroup: String): Notification {
        // This is the summary for a sync group, posted on the "synchronization" channel. Its text
        // comes from getGroupNotificationContent, so a group name it doesn't know makes this throw
        // before anything is built.
        return NotificationCompat.Builder(application, "synchronization")
            .setSmallIcon(DrawableRes.ic_notification_small)
            .setGroup(notificationGroup)
            .setGroupSummary(true)
            .setContentText(getGroupNotificationContent(notificationGroup))
            .setCategory("service")
            .setColor(getNotificationColor())
            .build()
    }

    override fun formatHighlightedText(highlightedTitle: String, extraDescription: String?): Spanned {
        val builder = StringBuilder()
            .append("<b>")
            .append(highlightedTitle)
            .append("</b>")

        // TextUtils.isEmpty treats null and empty alike, so only a real description adds the
        // space. For example ("Designer", "Berlin") gives "<b>Designer</b> Berlin", and
        // ("Designer", null) gives "<b>Designer</b>".
        if (!TextUtils.isEmpty(extraDescription)) {
            builder.append(" ").append(extraDescription)
        }

        return toSpanned(builder.toString())
    }

    /**
     * The request code is the hash of the id, so distinct ids get separate PendingIntents.
     * Repeating an id reuses the same one, and FLAG_UPDATE_CURRENT refreshes its extras.
     */
    override fun createContentIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent =
        stackBuilder.getPendingIntent(
            getIdHash(id),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ).requireNonNullWithMessage("Failed to create Pending Intent")

    /**
     * This and createDeleteIntent both open the home screen. Their request codes are hashes of two
     * different tag strings, which is what lets the system keep them as separate PendingIntents.
     */
    override fun createSettingsIntent(): PendingIntent =
        PendingIntent.getActivity(
            application,
            getTagHash("expiringOfferNotification"),
            homeIntentFactory.buildHomeIntent(application),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    override fun createDeleteIntent(): PendingIntent =
        PendingIntent.getActivity(
            application,
            getTagHash("pushNotification"),
            homeIntentFactory.buildHomeIntent(application),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    @TargetApi(Build.VERSION_CODES.N)
    override fun cancelAllNotifications() {
        // Older devices return here with nothing cancelled, which matches postSummaryNotification
        // never posting summaries on them.
        if (isBelowNougat) return

        // Untagged notifications are skipped, and the rest are bucketed by tag. A tag holding only
        // its summary is cleared; a tag holding a summary and two items is left alone.
        getNotificationManager().activeNotifications
            .filter { it.tag != null }
            .groupBy { it.tag }
            .forEach { (tag, notificationsInGroup) ->
                cancelSingleGroupNotification(tag, notificationsInGroup)
            }
    }

    /**
     * The item is cancelled before the sweep, so that a group whose last item this was loses its
     * summary too.
     */
    override fun setNotificationText(tag: String, id: String) {
        getNotificationManager().cancel(tag, getIdHash(id))
        cancelAllNotifications()
    }

    private fun postNotification(
        notification: NotificationContent,
        style: NotificationCompat.Style,
        channelId: String
    ) {
        with(notification) {
            // This uses the same hashing as createContentIntent and setNotificationText, so the id
            // string alone reaches this notification later. For example, "ab" becomes 97 * 31 + 98
            // = 3105.
            val idHash = getIdHash(id)
            val notificationBuilder = NotificationCompat.Builder(application, channelId)
                .setSmallIcon(DrawableRes.ic_notification_small)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(style)
                .setGroup(tag)
                .setAutoCancel(true)
                .setColor(getNotificationColor())
                .setContentIntent(contentIntent)

            if (withSound) {
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                notificationBuilder.setSound(soundUri)
            }
            actions.forEach { action ->
                notificationBuilder.addAction(
                    action.actionIcon,
                    action.actionTitle,
                    action.actionPendingIntent
                )
            }

            // Posting again with the same tag and id hash replaces the earlier notification
            // instead of adding a second one.
            getNotificationManager().notify(tag, idHash, notificationBuilder.build())
        }
    }

    private fun postSummaryNotification(
        notification: NotificationContent,
        channelId: String,
        withSummary: Boolean
    ) {
        if (!isBelowNougat && withSummary) {
            with(notification) {
                // The summary's id is the hash of the tag, which is exactly what isSummaryOfTag
                // checks during the sweep.
                val tagHash = getTagHash(tag)
                val notificationBuilder = NotificationCompat.Builder(application, channelId)
                    .setSmallIcon(DrawableRes.ic_notification_small)
                    .setGroup(tag)
                    .setGroupSummary(true)
                    .setColor(getNotificationColor())
                    .setContentIntent(summaryIntent)

                // The summary shares its tag with the group's items but has its own id, so it sits
                // beside them. A tap on it fires summaryIntent, not an item's contentIntent.
                getNotificationManager().notify(tag, tagHash, notificationBuilder.build())
            }
        }
    }

    @ColorInt
    private fun getNotificationColor(): Int = themeColorLazy.value

    /**
     * Only these four group names are accepted; any other string passed to createGroupNotification
     * throws IllegalArgumentException.
     */
    private fun getGroupNotificationContent(notificationGroup: String) = when (notificationGroup) {
        "synchronizeFavourites" -> application.getString(StringResources.service_sync_favourites_notification_content)
        "synchronizeLogin" -> application.getString(StringResources.service_sync_login_notification_content)
        "synchronizeJobAlerts" -> application.getString(StringResources.service_sync_alerts_notification_content)
        "synchronizeFilters" -> application.getString(StringResources.service_sync_filters_notification_content)
        else -> throw IllegalArgumentException("Synchronize Service Notification is out of scope")
    }

    // A group left with only its summary notification gets that summary removed.
    private fun cancelSingleGroupNotification(
        tag: String,
        notificationsInGroup: List<StatusBarNotification>
    ) {
        if (notificationsInGroup.size != 1) return

        val singleNotification = notificationsInGroup.first()
        // A lone notification that is not the summary is kept.
        if (singleNotification.isSummaryOfTag) {
            getNotificationManager().cancel(tag, singleNotification.id)
        }
    }

    private fun getNotificationManager() = notificationManagerLazy.value

    /**
     * A notification counts as a summary when its id equals the hash of its own tag, which mirrors
     * how postSummaryNotification posts it.
     */
    private val StatusBarNotification.isSummaryOfTag
        get() = id == getTagHash(tag)

    /**
     * String.hashCode is fixed by the language, so ids computed after a process restart still
     * match notifications posted before it.
     */
    private fun getTagHash(tag: String) = tag.hashCode()
    private fun getIdHash(id: String) = id.hashCode()

}
