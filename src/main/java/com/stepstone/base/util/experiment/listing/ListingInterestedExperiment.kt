/*
 * Wraps a single feature flag check; isEnabled queries the resolver on each access rather than
 * storing a value.
 */
package com.stepstone.base.util.experiment.listing

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ListingInterestedExperiment(
    private val featureResolver: FeatureFlags
) {

    val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.LISTING_INTERESTED_BUTTON_EXPERIMENT)
}
