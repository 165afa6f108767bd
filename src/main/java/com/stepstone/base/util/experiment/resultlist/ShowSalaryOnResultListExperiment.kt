/*
 * Holds one feature flag answer, so a later flag change does not affect an instance that already
 * exists.
 */
package com.stepstone.base.util.experiment.resultlist

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ShowSalaryOnResultListExperiment(
    featureResolver: FeatureFlags
) {
    // Resolved once when the experiment is created
    val isEnabled: Boolean = featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SALARY_ON_RESULT_LIST)
}
