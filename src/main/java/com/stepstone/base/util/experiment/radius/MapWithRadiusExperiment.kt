/*
 * On only when its feature flag is set and the config repository reports the search radius as
 * visible; the config is not queried when the flag is off, since && short-circuits.
 */
package com.stepstone.base.util.experiment.radius

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import repository.ConfigRepository
import toothpick.InjectConstructor

@InjectConstructor
class MapWithRadiusExperiment(
    private val featureResolver: FeatureFlags,
    private val configRepository: ConfigRepository
) {

    val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.MAP_WITH_RADIUS_ENABLED) && configRepository.isSearchRadiusVisible()
}
