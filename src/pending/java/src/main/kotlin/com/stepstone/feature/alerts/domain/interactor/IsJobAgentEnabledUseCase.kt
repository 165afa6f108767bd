package com.stepstone.feature.alerts.domain.interactor

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.transform.Transformer
import cn.b0_2
import toothpick.InjectConstructor

/**
 * Reads the JOB_AGENT_ALERTS feature flag synchronously. The params are ignored.
 */
@InjectConstructor
internal class IsJobAgentEnabledUseCase(
    private val featureResolver: FeatureFlags
) : Transformer<Boolean, b0_2> {

    override fun transform(params: b0_2?): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.JOB_AGENT_ALERTS)
    }
}
