/*
 * Stores whether instant-match job recommendations are enabled and reports the new value to
 * tracking; transform writes the preference first and tracks afterwards.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertsView
import app.transform.Transformer
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class SwitchInstantMatchJobNotificationsUseCase(
    private val preferenceRepository: AppPreferences,
    private val eventTrackingRepository: AlertsView
) : Transformer<Unit, Boolean> {

    override fun transform(params: Boolean?) {
        // Null input throws IllegalArgumentException before any preference write or tracking call,
        // so callers must pass true or false.
        val enabled = params
            ?: throw IllegalArgumentException("Expected non-null params!")

        with(preferenceRepository) {
            setInstantJobsRecommendationsEnabled(enabled)
        }
        // Unlike the sibling switches, both on and off are tracked, with the new value.
        eventTrackingRepository.trackInstantMatchPushOption(enabled)
    }
}
