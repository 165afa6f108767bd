/*
 * Reports whether any alert notification setting is available to show, by combining two config
 * repository switches with one notification settings configuration flag.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.feature.alerts.presentation.configuration.NotificationSettingsConfiguration
import domain.alert.ResultCallback
import repository.ConfigRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAlertSettingsAvailableUseCaseImpl(
    private val configRepository: ConfigRepository,
    private val notificationSettingsConfiguration: NotificationSettingsConfiguration
) : ResultCallback {
    /**
     * The ors short-circuit: the result is true as soon as one source is enabled, and later
     * sources are not queried; the Unit parameter is ignored.
     */
    override fun transform(params: Unit?): Boolean =
        configRepository.isRecentSearchNotificationsEnabled()
            || configRepository.isExpiringOfferNotificationsEnabled()
            || notificationSettingsConfiguration.isRecommendationsInPushEnabled
}
