/*
 * Processes a job alert push by looking up the stored alert, saving the pushed new-offer count and
 * refreshing the total count, and then showing a single-offer or multiple-offer notification when
 * the filters allow it. The work is one Maybe chain in handle(). Storing and refreshing sit in
 * doOnSuccess, ahead of the filters, so they run even when no notification follows. Push fields
 * come from the injected PushAlertAttributes, while the inherited remoteMessage keeps its empty
 * default.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.annotation.SuppressLint
import android.app.Application
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.JobAlert
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.CrashReportEvent
import com.stepstone.base.util.fcm.PushAlertAttributes
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil
import com.stepstone.base.util.task.background.TaskCallback
import event.NewOffersCountEvent
import logging.Logger
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import toothpick.InjectConstructor
import app.sync.schedule.CleanupJob

@InjectConstructor
class JobAlertFirebaseMessageHandler(
    private val alertAttributesProvider: PushAlertAttributes
) : FirebaseMessageHandler() {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var databaseHelper: SCDatabaseHelper

    @Inject
    lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler

    @Inject
    lateinit var notificationTransferObjectFactory: NotificationTransferObjectFactory

    @Inject
    lateinit var singleOfferNotificationUtil: SCSingleOfferNotificationUtil

    @Inject
    lateinit var multipleOffersNotificationUtil: SCMultipleOffersNotificationUtil

    @Inject
    lateinit var alertDatabaseTaskFactory: SCLegacyAlertDatabaseTaskFactory

    @Inject
    lateinit var trackerManager: SCTrackerManager

    @Inject
    lateinit var eventBusProvider: SCEventBusProvider

    @Inject
    lateinit var notifyPushAlertUpdatedUseCase: CleanupJob

    @SuppressLint("CheckResult")
    override fun handle() {

        // A push without an offer count is ignored entirely, so nothing is stored or shown.
        val newOfferCount = alertAttributesProvider.offersCount ?: return

        // Without subscribeOn the chain runs on the caller's thread. A null lookup result makes
        // the Maybe complete empty, which skips storing and notifying. Exceptions from the lookup,
        // the save or the filters reach onError, which only logs.
        Maybe.fromCallable {
            findAlert()
        }.doOnSuccess { alert ->
            storeNewOfferCount(newOfferCount, alert)
            // Ordered after the save, so the count the task reports can include this push.
            updateNewOffersCount()
        }.filter {
            // && short-circuits: in the foreground the title check and its log are skipped. For
            // example, a push in the background with an empty title yields false, and no
            // notification is shown.
            val notificationAllowed = isAppInBackground(alertAttributesProvider.alertId) &&
                    hasAlertTitle(alertAttributesProvider.alertId, alertAttributesProvider.alertTitle)

            notificationAllowed
        }.filter {
            // Drops a push with offersCount 1 and no listingId after reporting it. A push with
            // offersCount 3 and no listingId still passes and follows the isSingleOffer branch.
            val showNotification = !runIfSingleOfferWithoutListing {
                trackMissingListingID()
            }

            showNotification
        }.subscribeBy(
            onSuccess = {
                showNotification(
                    newOfferCount,
                    alertAttributesProvider.alertId,
                    alertAttributesProvider.title,
                    checkNotNull(alertAttributesProvider.alertTitle),
                    alertAttributesProvider.listingId,
                    alertAttributesProvider.campaignId,
                    it
                )
            },
            onError = {
                Logger.e("When trying to show a notification for alert: ${alertAttributesProvider.alertId}")
            }
        )
    }

    /**
     * Looks up the alert by the push's alertId; a null result ends the chain empty.
     */
    private fun findAlert() = databaseHelper
        .alertDao
        .queryForId(alertAttributesProvider.alertId)

    /**
     * Overwrites newJobs with the pushed count rather than adding to it, then writes the row back.
     */
    private fun storeNewOfferCount(offersCount: Int, alert: JobAlert) {
        alert.newJobs = offersCount
        databaseHelper
            .alertDao
            .createOrUpdate(alert)
    }

    private fun updateNewOffersCount() {
        // The callback posts the result as a NewOffersCountEvent and then calls transform on the
        // cleanup job. A failure is only logged.
        alertDatabaseTaskFactory
            .createTask(object : TaskCallback<Int> {
                override fun onResult(newOfferCount: Int) {
                    eventBusProvider.provideEventBus().post(NewOffersCountEvent(newOfferCount))

                    notifyPushAlertUpdatedUseCase.transform()
                }

                override fun onError(exception: Throwable) {
                    Logger.i("Cannot read new offers sum : %s", exception.localizedMessage)
                }
            })
            .execute()
    }

    private fun showNotification(
        offersCount: Int,
        alertId: String?,
        title: String?,
        alertTitle: String,
        listingId: String?,
        campaignId: String?,
        alert: JobAlert
    ) {
        val notificationObject = notificationTransferObjectFactory.create(listingId, campaignId, alert)

        // The branch follows the provider's isSingleOffer flag, not offersCount. On the single
        // branch, checkNotNull throws IllegalStateException if listingId is null.
        if (alertAttributesProvider.isSingleOffer) {
            val listingNotification =
                createListingNotification(title, alertTitle, alertId, checkNotNull(listingId))
            singleOfferNotificationUtil.showNotification(listingNotification, notificationObject)
        } else {
            val alertNotification =
                createAlertNotification(title, alertTitle, alertId, offersCount)
            multipleOffersNotificationUtil.showNotification(alertNotification, notificationObject)
        }
    }

    private fun runIfSingleOfferWithoutListing(action: () -> Unit): Boolean {
        // True only for exactly one offer with a null listingId; an empty listingId string does
        // not match.
        val isSingleOffer = (alertAttributesProvider.offersCount == 1
            && alertAttributesProvider.listingId == null)

        if (isSingleOffer) {
            action()
        }

        return isSingleOffer
    }

    private fun trackMissingListingID() {
        // The exception is never thrown; it only describes the problem in the crash report sent
        // through the tracker.
        val exception = IllegalArgumentException("PUSH message notification arrived with empty listing ID")
        val strategyInsert = CrashReportEvent(application, exception)
        trackerManager.sendCommand(strategyInsert)
    }

    /**
     * Notifications should be only displayed if the app is on background.
     */
    private fun isAppInBackground(alertId: String?): Boolean {
        // isResumed being true means the app is in the foreground, so the push is logged and
        // suppressed.
        return if (applicationLifecycleHandler.isResumed) {
            Logger.i("PUSH message notification skipped for alert '%s' because the app is in the foreground", alertId)
            false

        } else {
            true
        }
    }

    private fun hasAlertTitle(alertId: String?, alertBody: String?): Boolean {

        // Only alerts with titles can be shown
        return if (alertBody.isNullOrEmpty()) {
            // isNullOrEmpty treats an empty title like a missing one; the alertBody parameter
            // receives alertTitle.
            Logger.i("Alert with id: %s does not contain a title", alertId)
            false

        } else {
            true
        }
    }
}
