/*
 * On only for users who are not logged in and have the flag set; both are checked on each read, so
 * logging in turns it off.
 */
package com.stepstone.base.util.experiment.suggested

import com.stepstone.base.util.SCSessionUtil
import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class SuggestedLoginWallExperiment(
    private val featureResolver: FeatureFlags,
    private val sessionUtil: SCSessionUtil
) {

    val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.SUGGESTED_LOGIN_WALL) && !sessionUtil.isLoggedIn()
}
