/*
 * Schedules or cancels the single delayed recent-search notification job. scheduleTask goes ahead
 * only when both the remote config flag and the user preference are on. It asks the adjuster for a
 * delay based on a three-day duration and the current time, then enqueues
 * SCTopRecentSearchNotificationWorker. The unique work name and the tag are both WORKER_TAG, so at
 * most one such job exists and clearScheduledTasks can cancel it by tag.
 */
package com.stepstone.base.util.scheduler.recentsearch

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.contracts.NotificationFacade
import app.resources10.DurationConstants
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
import logging.Logger
import repository.AppPreferences
import repository.ConfigRepository
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import toothpick.InjectConstructor

@InjectConstructor
class SCRecentSearchNotificationTaskScheduler(
    private val backgroundNotificationService: NotificationFacade,
    private val configRepository: ConfigRepository,
    private val preferencesRepository: AppPreferences,
    private val workManager: WorkManager,
    private val executionWindowDayTimeAdjuster:  SCExecutionWindowDayTimeAdjuster,
    private val dateProvider:  SCDateProvider
) {

    /**
     * Logs only the calendar date of the planned run, because getDateInstance has no time-of-day
     * field.
     */
    private fun logScheduledTime(delay: Long){
        val simpleDateFormat =
            SimpleDateFormat.getDateInstance()
        Logger.instance.log(
            "SCRecentSearchNotificationTask Scheduled at ${simpleDateFormat.format(
                dateProvider.getCurrentTimeMillis() + TimeUnit.SECONDS.toMillis(
                    delay
                )
            )}"
        )
    }

    fun clearScheduledTasks() {
        Logger.instance.log("%s Clearing all scheduled tasks", TAG)
        // Cancelling by tag also covers the job enqueued under the same string as its unique name.
        workManager.cancelAllWorkByTag(WORKER_TAG)
        // Passes empty text to the notification facade under the same tag key as the worker.
        backgroundNotificationService.setNotificationText(WORKER_TAG, "")
    }

    fun scheduleTask() {
        if (shouldSchedule()) {
            Logger.instance.log("%s Scheduling task", TAG)

            // The adjuster receives the three-day duration and the current time from the date
            // provider; its result is used as the initial delay in milliseconds.
            val delay = executionWindowDayTimeAdjuster.adjustExecutionWindow(
                DurationConstants.THREE_DAYS_MILLIS, dateProvider.getCurrentTimeMillis()
            )
            logScheduledTime(delay)
            val workRequest = OneTimeWorkRequest.Builder(SCTopRecentSearchNotificationWorker::class.java)
                .addTag(WORKER_TAG)
                .setInitialDelay(
                    delay,
                    TimeUnit.MILLISECONDS
                )
                .build()

            // REPLACE restarts the countdown on every call, so repeated calls push the
            // notification later instead of stacking jobs.
            workManager.enqueueUniqueWork(
                WORKER_TAG,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }

    /**
     * Both flags must be true. The worker checks them again when it runs, because either can
     * change during the delay.
     */
    private fun shouldSchedule() =
        configRepository.isRecentSearchNotificationsEnabled() && preferencesRepository.isRecentSearchNotificationEnabled()

    companion object {
        private const val WORKER_TAG = "recentSearchNotification"

        private const val TAG = "Recent search notification: "
    }
}
