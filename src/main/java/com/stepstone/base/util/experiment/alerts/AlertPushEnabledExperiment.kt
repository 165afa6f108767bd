/*
 * Exposes one feature flag as a boolean; isEnabled asks the resolver on every read instead of
 * caching the answer.
 */
package com.stepstone.base.util.experiment.alerts

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class AlertPushEnabledExperiment(
    private val featureResolver: FeatureFlags
) {

    val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.JOB_ALERT_CREATION_PUSH_ENABLED)
}
