/*
 * Builds the list of notification channel toggles shown in settings. transform ignores its
 * parameter and calls three builders in a fixed order, and any builder that returns null is left
 * out. Each builder is gated by its own feature flag. It then combines three values: the user's
 * stored preference as isChecked, the channel's state from NotificationFacade, and the global
 * notifications-enabled flag. With every flag on, the result is [SMDefaultChannel, recent_search,
 * expiring_offers]; with none on, it is an empty list.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts2.ChannelToggle.ChannelSetting
import app.contracts.NotificationFacade
import app.transform.Transformer
import kotlin.Unit
import com.stepstone.feature.alerts.presentation.configuration.NotificationSettingsConfiguration
import repository.AppPreferences
import repository.ConfigRepository
import toothpick.InjectConstructor

@InjectConstructor
class GetNotificationSettingsUseCase(
    private val configRepository: ConfigRepository,
    private val notificationSettingsConfiguration: NotificationSettingsConfiguration,
    private val preferencesRepository: AppPreferences,
    private val backgroundNotificationService: NotificationFacade
) : Transformer<List<ChannelSetting>, Unit> {

    /**
     * The output follows the order of these calls, not the Primary/Secondary/Tertiary kinds, so
     * reordering the calls changes what callers receive; params is never read, so null is
     * accepted.
     */
    override fun transform(params: Unit?): List<ChannelSetting> =
        mutableListOf<ChannelSetting>().apply {
            createSmDefaultChannelAlert()?.let { defaultChannel ->
                add(defaultChannel)
            }
            createRecentSearchAlert()?.let { recentSearch ->
                add(recentSearch)
            }
            createExpiringOffersAlert()?.let { expiringOffers ->
                add(expiringOffers)
            }
        }

    /**
     * Gated by configRepository. The literal "recent_search" is used both as the channel id and
     * for the facade lookup, so a rename must change both.
     */
    private fun createRecentSearchAlert(): ChannelSetting? {
        return if (configRepository.isRecentSearchNotificationsEnabled()) {
            ChannelSetting.ChannelSettingPrimary(
                channelId = "recent_search",
                isChecked = preferencesRepository.isRecentSearchNotificationEnabled(),
                isChannelEnabled = isChannelEnabled("recent_search"),
                areNotificationsEnabled = backgroundNotificationService.areNotificationsEnabled()
            )
        } else {
            null
        }
    }

    /**
     * Unlike the other two builders, this one is gated by notificationSettingsConfiguration rather
     * than configRepository, and its isChecked comes from the instant job recommendations
     * preference.
     */
    private fun createSmDefaultChannelAlert(): ChannelSetting? {
        return if (notificationSettingsConfiguration.isRecommendationsInPushEnabled) {
            ChannelSetting.ChannelSettingTertiary(
                channelId = "SMDefaultChannel",
                isChecked = preferencesRepository.isInstantJobsRecommendationsEnabled(),
                isChannelEnabled = isChannelEnabled("SMDefaultChannel"),
                areNotificationsEnabled = backgroundNotificationService.areNotificationsEnabled()
            )
        } else {
            null
        }
    }

    /**
     * Gated by the expiring-offer config flag; isChecked reflects the expiring saved jobs
     * preference.
     */
    private fun createExpiringOffersAlert(): ChannelSetting? {
        return if (configRepository.isExpiringOfferNotificationsEnabled()) {
            ChannelSetting.ChannelSettingSecondary(
                channelId = "expiring_offers",
                isChecked = preferencesRepository.isExpiringSavedJobsNotificationEnabled(),
                isChannelEnabled = isChannelEnabled("expiring_offers"),
                areNotificationsEnabled = backgroundNotificationService.areNotificationsEnabled()
            )
        } else {
            null
        }
    }

    /**
     * The per-channel state is reported apart from areNotificationsEnabled, which each builder
     * queries again on every call.
     */
    private fun isChannelEnabled(channelId: String): Boolean =
        backgroundNotificationService.isChannelEnabled(channelId)
}
