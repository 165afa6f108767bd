/*
 * Builds and shows the expiring-offer notification for one listing and type. showNotification
 * stacks the home intent under the listing intent, so the notification opens the listing and Back
 * leads to the home screen. It wraps the stack in a content PendingIntent from NotificationFacade
 * and posts a big-text notification titled by the type's string resource.
 */
package com.stepstone.base.util.scheduler.expiringoffer

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import app.contracts.NotificationFacade
import app.notification.BigTextStyleNotification
import com.stepstone.base.app.BuildInfo
import navigation.ListingScreenIntentFactory
import navigation.HomeIntentFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Shows the notification that a saved offer expires soon; it opens the listing over the home
 * screen.
 */
@Singleton
@InjectConstructor
class SCExpiringOfferNotificationUtil(
    private val application: Application,
    private val backgroundNotificationService: NotificationFacade,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val applicationApkRelatedNamingProvider: BuildInfo
) {

    private fun buildNotification(type: ExpiringOfferNotificationType, pendingIntent: PendingIntent): BigTextStyleNotification {
        return BigTextStyleNotification(
            contentTitle = application.getText(type.notificationTitleStringResourceId),
            contentText = applicationApkRelatedNamingProvider.versionName,
            contentIntent = pendingIntent,
            withSound = true,
            tag = type.namePrefix,
            id = ""
        )
    }

    fun showNotification(listingServerId: String, type: ExpiringOfferNotificationType) {
        val taskStackBuilder = TaskStackBuilder.create(application)
            .addNextIntent(homeIntentFactory.createJobExpiringIntent(application))
            .addNextIntent(listingScreenIntentFactory.createListingIntentForEntryPoint(listingServerId, type.listingScreenEntryPoint))

        // Passes namePrefix plus the listing id, the same string that names this listing's work
        // for the type.
        val pendingIntent = backgroundNotificationService.createContentIntent(type.namePrefix + listingServerId, taskStackBuilder)

        // Every expiring-offer notification is posted under the expiring_offers key, and each is
        // tagged with its type's namePrefix.
        backgroundNotificationService.showSummaryNotification(buildNotification(type, pendingIntent), "expiring_offers", true)
    }
}
