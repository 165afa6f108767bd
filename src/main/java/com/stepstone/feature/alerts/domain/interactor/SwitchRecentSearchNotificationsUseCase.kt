/*
 * Stores the user's choice for recent-search notifications in preferences and tells tracking when
 * it is switched off; transform needs a non-null flag.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertsView
import app.transform.Transformer
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class SwitchRecentSearchNotificationsUseCase(
    private val preferenceRepository: AppPreferences,
    private val eventTrackingRepository: AlertsView
) : Transformer<Unit, Boolean> {

    override fun transform(params: Boolean?) {
        // Null input throws IllegalArgumentException before the preference is written, so callers
        // must always pass true or false.
        val enabled = params
            ?: throw IllegalArgumentException("Expected non-null params!")

        preferenceRepository.setRecentSearchNotificationEnabled(enabled)

        // Only turning the setting off is tracked; turning it on just stores the preference.
        if (!enabled) {
            eventTrackingRepository.trackRecentSearchNotificationDisabled()
        }
    }
}
