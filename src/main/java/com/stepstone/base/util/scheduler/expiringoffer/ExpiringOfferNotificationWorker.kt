/*
 * Runs as a WorkManager worker that its nested Factory builds with
 * SCExpiringOfferNotificationUtil. doWork reads the unique work name from the input data and
 * matches it to an ExpiringOfferNotificationType by prefix. It then has the util show that type's
 * notification for the listing id the type extracts from the name.
 */
package com.stepstone.base.util.scheduler.expiringoffer

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger
import toothpick.InjectConstructor
import worker.ChildWorkerFactory

/**
 * Shows the expiring-offer notification that ExpiringOfferNotificationType scheduled: the unique
 * work name in the input data tells the type (its prefix) and the listing.
 */
class ExpiringOfferNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val notificationUtil: SCExpiringOfferNotificationUtil
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val uniqueWorkName = inputData.getString(KEY_UNIQUE_WORK_NAME)
        // values() order decides: if two prefixes both match the name, the first type in
        // declaration order wins.
        val type = ExpiringOfferNotificationType.values().firstOrNull { uniqueWorkName?.startsWith(it.namePrefix) == true }
        if (uniqueWorkName == null || type == null) {
            Logger.instance.log("Expiring offer notification: unknown work %s", uniqueWorkName)
            // A missing or unmatched name is logged and ends as failure, which WorkManager does
            // not retry.
            return Result.failure()
        }
        notificationUtil.showNotification(type.extractListingServerId(uniqueWorkName), type)
        return Result.success()
    }

    /**
     * Builds the worker with its dependencies, since WorkManager itself only supplies the context
     * and parameters.
     */
    @InjectConstructor
    class Factory(
        private val notificationUtil: SCExpiringOfferNotificationUtil
    ) : ChildWorkerFactory {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
            ExpiringOfferNotificationWorker(appContext, params, notificationUtil)
    }

    companion object {
        /**
         * The scheduling side must put the unique work name in the input data under this key.
         */
        const val KEY_UNIQUE_WORK_NAME = "uniqueWorkName"
    }
}
