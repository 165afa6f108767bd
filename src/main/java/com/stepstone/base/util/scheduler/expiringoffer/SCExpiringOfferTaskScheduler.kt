/*
 * Turns saved listings into notification work. scheduleForListing checks the listing, the remote
 * config flag and the user preference, converts the time left until expiry to seconds, and lets
 * each ExpiringOfferNotificationType schedule its own work. Cancelling rebuilds the same unique
 * work names, namePrefix plus server id, that the worker later parses.
 */
package com.stepstone.base.util.scheduler.expiringoffer

import androidx.work.WorkManager
import app.contracts.NotificationFacade
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.Listing
import com.stepstone.base.util.SCTimeUtil
import logging.Logger
import repository.AppPreferences
import repository.ConfigRepository
import java.util.concurrent.TimeUnit

/**
 * Schedules the "offer expires soon" notifications of saved listings, one work request for each
 * [ExpiringOfferNotificationType], and cancels them.
 */
class SCExpiringOfferTaskScheduler(
    private val backgroundNotificationService: NotificationFacade,
    private val configRepository: ConfigRepository,
    private val preferencesRepository: AppPreferences,
    private val workManager: WorkManager,
    private val dateProvider: SCDateProvider,
    private val timeUtil: SCTimeUtil
) {

    fun scheduleAll(listings: List<Listing>) {
        listings.forEach { scheduleForListing(it) }
    }

    /**
     * Nothing is scheduled when the feature is off, or for a listing without server id or expiry date.
     */
    fun scheduleForListing(listing: Listing) {
        val serverId = listing.serverId ?: return
        // The expiry is a millisecond timestamp stored as text, and a value that does not parse as
        // a Long skips the listing.
        val dateExpire = listing.dateExpire?.toLongOrNull() ?: return
        if (!shouldSchedule() || dateExpire <= 0) return
        // The types take the time left until expiry in seconds.
        val secondsToExpiry = TimeUnit.MILLISECONDS.toSeconds(dateExpire - dateProvider.getCurrentTimeMillis())
        // A listing that expires in 3 days gives 259,200,000 ms, which is 259,200 seconds. An
        // already expired listing gives a negative count, which is passed on as it is.
        ExpiringOfferNotificationType.values().forEach {
            it.scheduleNotification(workManager, serverId, secondsToExpiry)
        }
    }

    fun cancelForListing(listing: Listing) {
        val serverId = listing.serverId ?: return
        Logger.instance.log("%s Cancelling tasks of %s", TAG, serverId)
        ExpiringOfferNotificationType.values().forEach {
            workManager.cancelUniqueWork(it.namePrefix + serverId)
        }
    }

    fun cancelAll() {
        Logger.instance.log("%s Clearing all scheduled tasks", TAG)
        // Removes every work request that carries WORKER_TAG and clears the notification text
        // stored under that key.
        workManager.cancelAllWorkByTag(WORKER_TAG)
        backgroundNotificationService.setNotificationText(WORKER_TAG, "")
    }

    private fun shouldSchedule() =
        configRepository.isExpiringOfferNotificationsEnabled() && preferencesRepository.isExpiringSavedJobsNotificationEnabled()

    companion object {
        private const val WORKER_TAG = "expiringOfferNotification"

        private const val TAG = "Expiring offer notification: "
    }
}
