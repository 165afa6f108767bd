/*
 * Exposes whether recommendations may be included in push notifications, asking the injected
 * feature resolver afresh on every read.
 */
package com.stepstone.feature.alerts.presentation.configuration

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class NotificationSettingsConfiguration(private val featureResolver: FeatureFlags) {
  val isRecommendationsInPushEnabled: Boolean
    get() = featureResolver.isFeatureEnabled(FeatureFlag.RECOMMENDATIONS_IN_PUSH_NOTIFICATION)
}
