/*
 * Has no Rx wrapping or threading; every transform call asks FeatureFlags anew and nothing is
 * stored here, so callers get whatever the resolver returns at call time.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.transform.Transformer
import kotlin.Unit
import toothpick.InjectConstructor

/**
 * Reads the JOB_AGENT_ALERTS feature flag synchronously. The params are ignored.
 */
@InjectConstructor
class IsJobAgentEnabledUseCase(
    private val featureResolver: FeatureFlags
) : Transformer<Boolean, Unit> {

    override fun transform(params: Unit?): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.JOB_AGENT_ALERTS)
    }
}
