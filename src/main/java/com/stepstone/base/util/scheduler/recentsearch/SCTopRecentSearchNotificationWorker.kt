/*
 * Runs when the scheduled recent-search job fires, checks again whether a notification is wanted,
 * and shows one for the most recent search saved for the user's country. doWork calls
 * shouldNotify, then queryLatestRecentSearch, then passes the search id to
 * SCRecentSearchNotificationUtil. It always returns success, so WorkManager never retries, even
 * when nothing was shown or a query failed. The nested Factory builds workers with these extra
 * constructor dependencies.
 */
package com.stepstone.base.util.scheduler.recentsearch

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Search
import logging.Logger
import repository.AppPreferences
import repository.ConfigRepository
import java.sql.SQLException
import toothpick.InjectConstructor
import worker.ChildWorkerFactory

class SCTopRecentSearchNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val recentSearchNotificationUtil: SCRecentSearchNotificationUtil,
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: AppPreferences,
    private val configRepository: ConfigRepository,
    private val applicationLifecycleHandler:  SCApplicationLifecycleHandler
) : Worker(context, workerParameters) {

    /**
     * Database errors are logged and turned into null, which doWork treats as having no recent
     * search.
     */
    private fun queryLatestRecentSearch(): Search? {
        return try {
            // userBindPhone holds the value of getCountry, which is used to filter searches by
            // country.
            val userBindPhone: String = preferencesRepository.getCountry()
            databaseHelper.searchDao.latestForCountry(userBindPhone)
        } catch (e: SQLException) {
            Logger.instance.log("%s database exception : %s", TAG, e.localizedMessage)
            null
        }
    }

    /**
     * Counts rows in alertDao. If the query throws, it returns false, and shouldNotify then treats
     * this as having no alerts and allows the notification.
     */
    private fun hasRecentSearches(): Boolean {
        return try {
            databaseHelper.alertDao.countOf() > 0
        } catch (e: SQLException) {
            Logger.instance.log("%s database exception : %s", TAG, e.localizedMessage)
            false
        }
    }

    /**
     * The cheap flag checks come first, then the foreground check, and the database count only
     * last. For example, 0 alerts allows a notification, while 3 alerts blocks it.
     */
    private fun shouldNotify(): Boolean {
        return when {
            !configRepository.isRecentSearchNotificationsEnabled() -> {
                false
            }

            !preferencesRepository.isRecentSearchNotificationEnabled() -> {
                false
            }

            // No notification is shown while the app is resumed in the foreground.
            applicationLifecycleHandler.isResumed -> {
                Logger.instance.log("%s application is in foreground", TAG)
                false
            }
            !hasRecentSearches() -> {
                true
            }

            else -> {
                Logger.instance.log("%s there are active alerts", TAG)
                false
            }
        }
    }

    override fun doWork(): Result {
        Logger.instance.log("%s running task", TAG)
        if (shouldNotify()) {
            val latestRecentSearch = queryLatestRecentSearch()
            if (latestRecentSearch != null) {
                recentSearchNotificationUtil.showNotification(latestRecentSearch.searchId)
            } else {
                Logger.instance.log("%s no recent search", TAG)
            }
        }
        // Returns success on every path, including when no notification was shown.
        return Result.success()
    }

    @InjectConstructor
    class Factory(
        private val recentSearchNotificationUtil: SCRecentSearchNotificationUtil,
        private val databaseHelper: SCDatabaseHelper,
        private val preferencesRepository: AppPreferences,
        private val configRepository: ConfigRepository,
        private val applicationLifecycleHandler:  SCApplicationLifecycleHandler
    ) : ChildWorkerFactory {

        /**
         * Gives each new worker the dependencies this factory received by injection, along with
         * WorkManager's context and parameters.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return SCTopRecentSearchNotificationWorker(
                appContext,
                params,
                recentSearchNotificationUtil,
                databaseHelper,
                preferencesRepository,
                configRepository,
                applicationLifecycleHandler
            )
        }
    }

    private companion object {
        private const val TAG = "Recent search notification: "
    }
}
