/*
 * Decides whether the job alert feedback form may be offered by combining a feature flag with a
 * debug switch kept in preferences. In debug mode an in-memory flag lets the form show once until
 * it is reset. Marking the form shown also writes the flag as disabled in preferences.
 */
package com.stepstone.base.presentation.alerts

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class FeedbackFormConditionProvider(
        private val featureResolver: FeatureFlags,
        private val preferencesRepository: AppPreferences
) {

    private var feedbackFormShown = false

    fun markFeedbackFormShown() {
        if (isDebugFeedbackFormEnabled()) {
            feedbackFormShown = true
        }
        preferencesRepository.setFeatureEnabled(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED, false)
    }

    fun resetFeedbackFormShown() {
        if (isDebugFeedbackFormEnabled()) {
            feedbackFormShown = false
        }
    }

    /**
     * Without the debug key, the feature flag alone decides.
     */
    fun shouldShowFeedbackForm(): Boolean =
            featureResolver.isFeatureEnabled(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED)
                    || (isDebugFeedbackFormEnabled() && !feedbackFormShown)

    // Debug switch stored in preferences that forces the form to be offered
    private fun isDebugFeedbackFormEnabled(): Boolean = preferencesRepository.hasKey("JobAlertFeedbackFormDebug")

}
