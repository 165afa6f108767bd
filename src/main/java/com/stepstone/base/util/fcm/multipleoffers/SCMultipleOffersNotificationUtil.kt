/*
 * Shows a push notification for an alert that carries several offers. showNotification first
 * builds one tap PendingIntent, then checks a config flag. When the flag is on, it loads the alert
 * from the database and fetches its offers on the IO scheduler, then turns up to offerCount offers
 * that have titles into highlighted lines for an inbox-style notification. If the flag is off, or
 * the chain fails or yields no lines, it shows a big-text fallback built from the push's own title
 * and body. Both paths share the same PendingIntent and the "job_alerts" argument to the facade.
 */
package com.stepstone.base.util.fcm.multipleoffers

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Singleton
import navigation.AlertResultsIntentFactory
import navigation.HomeIntentFactory
import app.notification2.MultipleNotificationContent
import app.notification2.NotificationContent
import app.notification2.NotificationTransferObject
import repository.ConfigRepository
import app.contracts.NotificationFacade
import toothpick.InjectConstructor

/**
 * All fields are read-only collaborators, so separate showNotification calls share nothing except
 * the Rx subscription each one starts.
 */
@Singleton
@InjectConstructor
class SCMultipleOffersNotificationUtil(
    private val application: Application,
    private val stepFactory: SCMultipleOffersNotificationUtilStepFactory,
    private val alertResultsIntentFactory: AlertResultsIntentFactory,
    private val backgroundNotificationService: NotificationFacade,
    private val multipleOffersNotificationObjectsProvider: SCMultipleOffersNotificationObjectsProvider,
    private val configRepository: ConfigRepository,
    private val rxFactory: SCRxFactory,
    private val alertMapper: SCAlertMapper,
    private val homeIntentFactory: HomeIntentFactory,
    private val applicationApkRelatedNamingProvider: BuildInfo
) {

    /**
     * The task stack puts the job alerts home screen below the search results screen, so Back from
     * the results returns to job alerts instead of leaving the app. The entry source string marks
     * the results screen as opened from a multiple-offers push.
     */
    private fun createPendingIntent(
        alertId: String,
        offersCount: Int,
        notificationTransferObject: NotificationTransferObject
    ): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(application).apply {
            addNextIntent(homeIntentFactory.createJobAlertsIntent(application))

            addNextIntent(alertResultsIntentFactory.createSearchResultsIntentFromPush(
                context = application,
                searchId = alertId,
                offersCount = offersCount,
                notificationTransferObject = notificationTransferObject,
                activityEntrySource = "MobileAppNotificationMultiple"
            ))
        }

        // The facade turns the stack into the PendingIntent and also receives alertId.
        return backgroundNotificationService.createContentIntent(alertId, stackBuilder)
    }

    /**
     * Uses the push title, or the build's version name when the push has none, with the push body
     * as the text. It is shown through showSummaryNotification, while the offers path uses
     * showNotification.
     */
    private fun showFallbackNotification(
        notificationContent: NotificationContent,
        intent: PendingIntent
    ) {
        val shortTitle = notificationContent.title
            ?: applicationApkRelatedNamingProvider.versionName

        multipleOffersNotificationObjectsProvider.createNotification(
            contentTitle = shortTitle,
            messageContent = notificationContent.body,
            alertId = notificationContent.alertId,
            pendingIntent = intent,
            summaryIntent = backgroundNotificationService.createSettingsIntent()
        ).also {
            backgroundNotificationService.showSummaryNotification(it, "job_alerts", true)
        }
    }

    /**
     * The push body becomes the collapsed text and each offer title becomes one inbox line, while
     * the title falls back to the version name as in the fallback.
     */
    private fun showOffersNotification(
        notificationContent: NotificationContent,
        intent: PendingIntent,
        offersTitles: List<CharSequence>
    ) {
        val shortTitle = notificationContent.title
            ?: applicationApkRelatedNamingProvider.versionName

        multipleOffersNotificationObjectsProvider.createOffersNotification(
            contentTitle = shortTitle,
            alertId = notificationContent.alertId,
            contentIntent = intent,
            summaryIntent = backgroundNotificationService.createSettingsIntent(),
            offerDetails = offersTitles,
            title = notificationContent.body
        ).also {
            backgroundNotificationService.showNotification(it, "job_alerts", true)
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the lint suppression covers;
     * the chain runs until it succeeds or fails on its own.
     */
    @SuppressLint("CheckResult")
    fun showNotification(
        notificationContent: MultipleNotificationContent,
        notificationDTO: NotificationTransferObject
    ) {
        timber.log.Timber.d(
            "Showing notification for alert: %s in  thread: %s",
            notificationContent.alertId,
            Thread.currentThread().toString()
        )

        // Built once before branching so the offers notification and every fallback open the same
        // screens.
        val pendingIntent = createPendingIntent(
            notificationContent.alertId,
            notificationContent.offerCount,
            notificationDTO
        )

        // When the flag is off, no database or network work happens and the fallback is shown at
        // once.
        if (configRepository.isOfferTitlesForPushEnabled()) {
            // fromCallable defers the database step until subscription, so that read and the
            // synchronous call() of the fetch step both run on the IO scheduler set further down.
            val offersObservable = io.reactivex.Observable.fromCallable(stepFactory.createGetAlertFromDatabaseStep(notificationContent.alertId))
                .map { alertMapper.dbToAlertApi(it) }
                .map { stepFactory.createFetchOffersStep(it).call() }
            // flattens the fetched offers list into single offers
            offersObservable.flatMapIterable { it }
                .filter { !it.title.isNullOrEmpty() }
                .take(notificationContent.offerCount.toLong())
                .map {
                    // Each kept offer becomes one styled line from its title and its location; the
                    // facade does the formatting.
                    backgroundNotificationService.formatHighlightedText(
                        highlightedTitle = it.title,
                        extraDescription = it.location
                    )
                }
                .toList()
                .map {
                    // Untitled offers are dropped before take counts, so offerCount 3 with titles
                    // [A, "", B, C, D] gives lines for A, B and C. An empty result, for example
                    // offerCount 0 or no titled offers, is turned into an error here. The error
                    // branch then shows the fallback instead of an inbox notification with no
                    // lines.
                    if (it.isEmpty()) {
                        throw IllegalStateException("Labels should not be empty")
                    }
                    return@map it
                }
                .subscribeOn(rxFactory.ioScheduler)
                .observeOn(rxFactory.mainThreadScheduler)
                .subscribe(
                    { titles ->
                        timber.log.Timber.d(
                            "Multiple offers notification success, thread: %s",
                            Thread.currentThread().toString()
                        )
                        // Runs on the main thread scheduler because of observeOn.
                        showOffersNotification(notificationContent, pendingIntent, titles)
                    },
                    { error ->
                        timber.log.Timber.d(
                            "Multiple offers notification error: %s, thread: %s",
                            error.localizedMessage,
                            Thread.currentThread().toString()
                        )
                        // Failures from the database step, the mapping, the fetch or the
                        // empty-list check all end here, so the user still gets a notification.
                        showFallbackNotification(notificationContent, pendingIntent)
                    })
        } else {
            showFallbackNotification(notificationContent, pendingIntent)
        }
    }
}
