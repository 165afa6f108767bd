/*
 * Reports whether the easy-apply label animation is on by asking the injected feature-flag
 * resolver for the matching flag on each call.
 */
package com.stepstone.base.common.view.recyclerview.listener

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class EasyApplyAnimationExperimentConfigProvider(
    private val featureResolver: FeatureFlags
) {

    fun isEasyApplyLabelAnimationEnabled(): Boolean = featureResolver.isFeatureEnabled(FeatureFlag.EASY_APPLY_LABEL_ANIMATION)

}
