/*
 * Shows a push notification for one offer of an alert. showNotification builds a tap PendingIntent
 * whose stack puts the job alerts home screen under the listing screen. It then runs the step
 * factory's chain on the IO scheduler to get a Listing from the listing's server id. On the main
 * thread it shows an inbox-style notification with the listing's details and a favourite action,
 * or a big-text fallback from the push title and body if any step fails.
 * showSingleOfferNotification is public and takes a nullable intent and transfer object, so
 * callers can use it without showNotification.
 */
package com.stepstone.base.util.fcm.singleoffer

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.core.common.extension.nullIfBlank
import com.stepstone.base.db.model.Listing
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Singleton
import navigation.HomeIntentFactory
import navigation.ListingScreenIntentFactory
import app.notification3.FavouriteAction
import app.notification2.NotificationContent
import app.notification2.NotificationTransferObject
import app.notification2.SingleNotificationContent
import app.contracts.NotificationFacade
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSingleOfferNotificationUtil internal constructor(
    private val application: Application,
    private val stepFactory: SCSingleOfferNotificationUtilStepFactory,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val backgroundNotificationService: NotificationFacade,
    private val singleOfferNotificationObjectsProvider: SCSingleOfferNotificationObjectsProvider,
    private val rxFactory: SCRxFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val applicationNameProvider: BuildInfo
) {

    /**
     * Uses the push title, or the build's version name when the push has none, with the push body
     * as the text. It is shown through showSummaryNotification, while the offer notification uses
     * showNotification.
     */
    private fun showFallbackNotification(
        notificationContent: NotificationContent,
        intent: PendingIntent
    ) {
        val shortTitle = notificationContent.title
            ?: applicationNameProvider.versionName

        singleOfferNotificationObjectsProvider.createNotification(
            contentTitle = shortTitle,
            messageContent = notificationContent.body,
            alertId = notificationContent.alertId,
            contentIntent = intent,
            summaryIntent = backgroundNotificationService.createSettingsIntent()
        ).also {
            backgroundNotificationService.showSummaryNotification(it, "job_alerts", true)
        }
    }

    /**
     * Like the multiple-offers version, but the top screen is the listing for listingServerId, so
     * Back leads to the job alerts screen.
     */
    fun createPendingIntent(
        alertId: String,
        listingServerId: String,
        notificationTransferObject: NotificationTransferObject
    ): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(application).apply {
            addNextIntent(homeIntentFactory.createJobAlertsIntent(application))

            addNextIntent(
                listingScreenIntentFactory.createSinglePushNotificationIntent(
                    listingServerId = listingServerId,
                    alertId = alertId,
                    notificationTransferObject = notificationTransferObject
                )
            )
        }

        // The facade turns the stack into the PendingIntent and also receives alertId.
        return backgroundNotificationService.createContentIntent(alertId, stackBuilder)
    }

    /**
     * shouldOfferSave selects the FavouriteAction helper, and needToPlayNotificationSound is
     * passed straight through as withSound.
     */
    fun showSingleOfferNotification(
        messageTitle: String,
        listing: Listing,
        alertId: String,
        intent: PendingIntent?,
        notificationDTO: NotificationTransferObject?,
        shouldOfferSave: Boolean,
        needToPlayNotificationSound: Boolean
    ) {
        val details = extractOfferDetails(listing)

        // Both the action's intent and its icon and title come from the helper chosen by
        // shouldOfferSave.
        val actionHelper = FavouriteAction.fromFavourite(shouldOfferSave)

        // The action intent carries the alert id, the listing's server id and the transfer object,
        // which may be null.
        val actionIntent = actionHelper.createPendingIntent(
            application,
            alertId,
            listing.serverId,
            notificationDTO
        )

        val actionObject = singleOfferNotificationObjectsProvider.createAction(
            actionPendingIntent = actionIntent,
            actionIcon = actionHelper.actionIcon,
            actionTitleResourceId = actionHelper.actionTitleResourceId
        )

        singleOfferNotificationObjectsProvider.createSingleOfferNotification(
            contentTitle = messageTitle,
            alertId = alertId,
            contentIntent = intent,
            summaryIntent = backgroundNotificationService.createSettingsIntent(),
            offerDetails = details,
            action = actionObject,
            withSound = needToPlayNotificationSound
        ).also {
            backgroundNotificationService.showNotification(it, "job_alerts", true)
        }
    }

    @SuppressLint("CheckResult")
    fun showNotification(
        notificationContent: SingleNotificationContent,
        notificationTransferObject: NotificationTransferObject
    ) {
        timber.log.Timber.d(
            "Showing notification for alert: %s, thread: %s",
            notificationContent.alertId,
            Thread.currentThread().toString()
        )

        val intent = createPendingIntent(
            listingServerId = notificationContent.listingServerId,
            alertId = notificationContent.alertId,
            notificationTransferObject = notificationTransferObject
        )

        // The steps run in this order: the single-offer step, then secondary, quaternary and
        // tertiary, so the quaternary step's result is what the tertiary one receives.
        // fromCallable defers the first step until subscription, so all four run on the IO
        // scheduler.
        io.reactivex.Single.fromCallable(stepFactory.createSingleOfferStep(notificationContent.listingServerId))
            .map(stepFactory.newSecondaryStep()::apply)
            .map(stepFactory.newQuaternaryStep()::apply)
            .map(stepFactory.newTertiaryStep()::apply)
            .subscribeOn(rxFactory.ioScheduler)
            .observeOn(rxFactory.mainThreadScheduler)
            .subscribe(
                { listing ->
                    timber.log.Timber.d(
                        "Single offer notification success, thread: %s",
                        Thread.currentThread().toString()
                    )

                    // The success path always offers the save action and always plays sound.
                    showSingleOfferNotification(
                        messageTitle = notificationContent.title
                            ?: applicationNameProvider.versionName,
                        listing = listing,
                        alertId = notificationContent.alertId,
                        intent = intent,
                        notificationDTO = notificationTransferObject,
                        shouldOfferSave = true,
                        needToPlayNotificationSound = true
                    )
                },
                { error ->
                    timber.log.Timber.d(
                        "Single offer notification error: %s, thread: %s",
                        error.localizedMessage,
                        Thread.currentThread().toString()
                    )

                    // Reached when any step throws, and it reuses the tap intent built before the
                    // chain started.
                    showFallbackNotification(notificationContent, intent)
                }
            )
    }

    /**
     * Produces title, location and salary in that order. Salary passes through nullIfBlank, and
     * listOfNotNull drops every null, so a listing with title "T", no location and salary "S"
     * gives ["T", "S"].
     */
    private fun extractOfferDetails(listing: Listing): List<String> {
        return listOfNotNull(
            listing.title,
            listing.location,
            listing.salary.nullIfBlank()
        )
    }
}
