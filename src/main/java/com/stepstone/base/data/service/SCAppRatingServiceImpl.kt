/*
 * Decides whether the app rating prompt may be shown, using counters kept in preferences and two
 * event flags. onStart pushes the next allowed request time to 14 days after now, onStop
 * increments the launch count, and observeVerificationState combines those values with a config
 * switch. The stored timestamp and launch count are the shared state, so the answer depends on how
 * often the start and stop hooks have run.
 */
package com.stepstone.base.data.service

import com.stepstone.base.core.common.os.SCDateProvider
import repository.AppPreferences
import repository.CidRepository
import repository.ConfigRepository
import app.contracts.EmailVerificationContract
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Implementation of [EmailVerificationContract] which decides when and if the app rating
 * dialog should be shown.
 */
@Singleton
internal class SCAppRatingServiceImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val preferencesRepository: AppPreferences,
    private val dateProvider: SCDateProvider,
    private val eventRepository: CidRepository
) : EmailVerificationContract {

    companion object {
        private const val SESSION_TIME_LIMIT_IN_DAYS: Long = 14
        private const val LAUNCH_COUNT_LIMIT: Int = 5
    }

    override fun onStart() {
        // Overwrites the stored timestamp on every start, so the 14-day wait restarts each time;
        // for example, now = 0 stores 1,209,600,000 ms.
        val sessionStart = dateProvider.getCurrentTimeMillis() + TimeUnit.DAYS.toMillis(SESSION_TIME_LIMIT_IN_DAYS)
        preferencesRepository.setNextAppRatingRequestTimestamp(sessionStart)
    }

    override fun onStop() {
        // Launches are counted when a session stops, not when it starts.
        preferencesRepository.setLaunchCount(preferencesRepository.getLaunchCount() + 1)
    }

    /**
     * All three conditions must hold: rating is enabled, the stored time has been reached, and
     * either there are at least 5 launches or both event flags are true. For example, 3 launches
     * with both flags true passes, but 3 launches with one flag false does not.
     */
    override fun observeVerificationState(): Single<Boolean> = userAppliedAndListingSaved().map { isAppliedAndListingSaved ->
        configRepository.isAppRatingEnabled() &&
                preferencesRepository.getNextAppRatingRequestTimestamp() <= dateProvider.getCurrentTimeMillis() &&
                (preferencesRepository.getLaunchCount() >= LAUNCH_COUNT_LIMIT || isAppliedAndListingSaved)
    }

    /**
     * zipWith waits for both Singles and fails if either one fails.
     */
    private fun userAppliedAndListingSaved(): Single<Boolean> =
        eventRepository.getEventFlag().zipWith(eventRepository.hasPendingEvent()) { applied, saved ->
            applied && saved
        }

}
