/*
 * Enables the result-list search bar only when its flag is on and the device is not a tablet; the
 * tablet check is skipped when the flag is off.
 */
package com.stepstone.base.util.experiment.resultlist

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import repository.ApplyNowConfigProvider
import toothpick.InjectConstructor

@InjectConstructor
class ResultListSearchBarExperiment(
    private val featureResolver: FeatureFlags,
    private val deviceConfigurationRepository: ApplyNowConfigProvider
) {

    val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.RESULT_LIST_SEARCH_BAR_ENABLED)
                && !deviceConfigurationRepository.isTablet
}
