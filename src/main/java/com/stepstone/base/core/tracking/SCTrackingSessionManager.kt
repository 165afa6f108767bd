/*
 * Keeps the tracking session id and last app-activity time in SCSharedPreferencesRepository, with
 * no caching, so every property access reads or writes there. recordAppActivity stores the current
 * time. refreshSession generates and stores a new id only when more than the expiry gap has passed
 * since that time. Only recordAppActivity writes the activity time, so calling refreshSession
 * alone never extends a session.
 */
package com.stepstone.base.core.tracking

import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger

@Singleton
class SCTrackingSessionManager @Inject constructor(
    private val preferencesRepository: SCSharedPreferencesRepository,
    private val idGenerator: SCIdGenerator,
    private val dateProvider: SCDateProvider
) {

    private fun startNewSession() {
        val newTrackingSessionId = idGenerator.generateId()
        trackingSessionId = newTrackingSessionId
        Logger.info("New Tracking session id: %s", newTrackingSessionId)
    }

    fun refreshSession() {
        if (isSessionExpired()) {
            startNewSession()
        }
    }

    private var lastAppActivityTime: Long
        get() {
            // Defaults to 0 when nothing is stored, so the first refreshSession finds the gap huge
            // and starts a session.
            return preferencesRepository.getLongOrDefault(LAST_APP_ACTIVITY_TIME_KEY, 0)
        }
        set(value) {
            preferencesRepository.putLong(LAST_APP_ACTIVITY_TIME_KEY, value)
        }
    var trackingSessionId: String
        get() {
            return preferencesRepository.getStringOrDefault(TRACKING_SESSION_ID)
        }
        set(value) {
            preferencesRepository.putString(TRACKING_SESSION_ID, value)
        }

    fun recordAppActivity() {
        lastAppActivityTime = dateProvider.getCurrentTimeMillis()
    }

    private fun isSessionExpired(): Boolean {
        return dateProvider.getCurrentTimeMillis() - lastAppActivityTime > SESSION_EXPIRY_TIME
    }

    companion object {
        private const val TRACKING_SESSION_ID = "trackingSessionId"
        private const val LAST_APP_ACTIVITY_TIME_KEY = "lastAppActivityTime"
        /**
         * 1,800,000 ms / 60,000 = 30 minutes; the check is strictly greater, so being idle for
         * exactly 30 minutes keeps the session.
         */
        private const val SESSION_EXPIRY_TIME = 1800000L
    }
}
