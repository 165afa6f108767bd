/*
 * Builds and posts the recent-search notification for one saved search. showNotification creates a
 * back stack of the home screen followed by the search result screen for the given search id. It
 * wraps that stack in a content intent keyed by the id as a string, builds a big-text
 * notification, and posts it as a summary notification in the "recent_search" group.
 */
package com.stepstone.base.util.scheduler.recentsearch

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import app.contracts.NotificationFacade
import app.notification.BigTextStyleNotification
import app.resources10.StringResources
import com.stepstone.base.app.BuildInfo
import navigation.HomeIntentFactory
import navigation.SearchResultScreenIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCRecentSearchNotificationUtil(
    private val application: Application,
    private val backgroundNotificationService: NotificationFacade,
    private val searchResultScreenIntentFactory: SearchResultScreenIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val applicationApkRelatedNamingProvider:  BuildInfo
) {

    /**
     * The recent-search title string fills both the first and third arguments, and the app version
     * name fills the second. The tag is the same string the scheduler uses as its worker tag.
     */
    private fun buildNotification(pendingIntent: PendingIntent): BigTextStyleNotification {
        return BigTextStyleNotification(
            application.getText(StringResources.notification_recent_search_title),
            applicationApkRelatedNamingProvider.versionName,
            application.getText(StringResources.notification_recent_search_title),
            pendingIntent,
            withSound = true,
            tag = "recentSearchNotification",
            id = ""
        )
    }

    fun showNotification(searchId: Int) {
        // Home is added first so that going back from the search result screen returns to home
        // rather than leaving the app.
        val taskStackBuilder = TaskStackBuilder.create(application)
            .addNextIntent(homeIntentFactory.buildHomeIntent(application))
            .addNextIntent(searchResultScreenIntentFactory.createRecentSearchNotificationIntent(application, searchId))

        // Keying the content intent by search id keeps intents for different searches distinct.
        val pendingIntent = backgroundNotificationService.createContentIntent(
            searchId.toString(),
            taskStackBuilder
        )

        val notification = buildNotification(pendingIntent)

        backgroundNotificationService.showSummaryNotification(notification, NOTIFICATION_GROUP, false)
    }

    companion object {
        private const val NOTIFICATION_GROUP = "recent_search"
    }


}
