/*
 * Schedules a one-off WorkManager job that warns about an expiring listing a fixed lead time
 * before it expires, in a one-day and a three-day variant. Each constant holds a work-name prefix,
 * a lead time in seconds, a listing-screen entry point and a title string resource.
 * scheduleNotification builds the unique work name as prefix plus listing server id and hands it
 * to the worker as input data. extractListingServerId strips that same prefix off again, so both
 * must be called on the same constant.
 */
package com.stepstone.base.util.scheduler.expiringoffer

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
import logging.Logger
import app.resources10.StringResources
import tuples.PairFactory
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

enum class ExpiringOfferNotificationType(
    val namePrefix: String,
    // times are in seconds
    private val showTimeBeforeExpiry: Long,
    val listingScreenEntryPoint: SCListingScreenEntryPoint.ExpiringOfferNotification,
    val notificationTitleStringResourceId: Int
) {
    /**
     * The lead time is 16 hours, which is 57,600 seconds before expiry.
     */
    ONE_DAY(
        "oneDay:",
        TimeUnit.HOURS.toSeconds(16),

        SCListingScreenEntryPoint.ExpiringOfferNotification.OneDayExpiringOfferNotification,
        StringResources.notification_expiring_offer_in_1_day_title
    ),

    /**
     * The lead time is 64 hours, which is 230,400 seconds before expiry.
     */
    THREE_DAYS(
        "threeDays:",
        TimeUnit.HOURS.toSeconds(64),

        SCListingScreenEntryPoint.ExpiringOfferNotification.ThreeDaysExpiringOfferNotification,
        StringResources.notification_expiring_offer_in_3_days_title
    );

    fun scheduleNotification(workManager: WorkManager, listingServerId: String, expiryTime: Long) {
        val uniqueWorkName = namePrefix + listingServerId
        val notifyAt = expiryTime - showTimeBeforeExpiry

        // A zero or negative notify time schedules nothing and raises no error.
        if (notifyAt > 0) {
            // A new adjuster is created on each call; it takes the absolute notify time and the
            // current time, both in milliseconds, and its result is used as the delay in
            // milliseconds.
            val initialDelay = SCExecutionWindowDayTimeAdjuster().adjustExecutionWindow(TimeUnit.SECONDS.toMillis(notifyAt), System.currentTimeMillis())

            val inputPair = PairFactory.create(ExpiringOfferNotificationWorker.KEY_UNIQUE_WORK_NAME, uniqueWorkName)
            val constraints: Data = Data.Builder()
                .putString(inputPair.first, inputPair.second)
                .build()

            val workRequest = OneTimeWorkRequest
                .Builder(ExpiringOfferNotificationWorker::class.java)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .addTag("expiringOfferNotification")
                .setInputData(constraints)
                .build()

            // With REPLACE, scheduling the same type for the same listing again cancels the
            // earlier job. The two types use different prefixes, so each listing can have one job
            // of each type.
            workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest)
            logSchedule(initialDelay, this)
        }
    }

    private fun logSchedule(initialDelay: Long, type: ExpiringOfferNotificationType) {
        // getDateInstance formats only the calendar date, so the log shows the day but not the
        // time.
        Logger.instance.log("$type Scheduled at ${SimpleDateFormat.getDateInstance().format(
            System.currentTimeMillis() + initialDelay)}")
    }

    /**
     * Assumes uniqueWorkName begins with this constant's prefix; a name shorter than the prefix
     * makes substring throw.
     */
    fun extractListingServerId(uniqueWorkName: String): String {
        return uniqueWorkName.substring(namePrefix.length)
    }
}
