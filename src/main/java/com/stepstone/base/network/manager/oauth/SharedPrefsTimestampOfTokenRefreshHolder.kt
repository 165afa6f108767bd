/*
 * Implements ActionCallbacks to keep the last token-refresh time in AppPreferences. The primary
 * action stores the current time in milliseconds. The secondary action resets the stored value to
 * zero.
 */
package com.stepstone.base.network.manager.oauth

import app.callbacks.ActionCallbacks
import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Singleton
import repository.AppPreferences
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SharedPrefsTimestampOfTokenRefreshHolder(
        private val preferencesRepository: AppPreferences,
        private val dateProvider: SCDateProvider
) : ActionCallbacks {

    override fun onPrimaryAction() {
        preferencesRepository.setLastTokenRefreshTimestamp(dateProvider.getCurrentTimeMillis())
    }

    override fun onSecondaryAction() {
        // Zero replaces any earlier refresh time.
        preferencesRepository.setLastTokenRefreshTimestamp(0)
    }
}
