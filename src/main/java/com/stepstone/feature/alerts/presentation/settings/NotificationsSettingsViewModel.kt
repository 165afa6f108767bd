/*
 * Backs the notification settings screen. It exposes the channel list as LiveData and sends
 * one-off channel updates through a SingleLiveEvent. Switch changes are forwarded to separate use
 * cases. The list starts empty and is replaced only when loadChannels runs, so toggling a setting
 * does not refresh it by itself.
 */
package com.stepstone.feature.alerts.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.alerts2.ChannelToggle
import app.alerts3.AlertsScreenActions
import app.lifecycle2.SingleLiveEvent
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchExpiringJobsNotificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchInstantMatchJobNotificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase
import toothpick.InjectConstructor

@InjectConstructor
class NotificationsSettingsViewModel(
    private val settingsPageViewTrackingRepository: AlertsScreenActions,
    private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
    private val switchInstantMatchJobNotificationsUseCase: SwitchInstantMatchJobNotificationsUseCase,
    private val switchRecentSearchNotificationsUseCase: SwitchRecentSearchNotificationsUseCase,
    private val switchExpiringJobsNotificationsUseCase: SwitchExpiringJobsNotificationsUseCase
) : ViewModel() {

    private val channelUpdateEvent = SingleLiveEvent<ChannelUpdate>()

    val channelUpdates: SingleLiveEvent<ChannelUpdate>
        get() = channelUpdateEvent

    /**
     * The lazy is needed because channelsData is declared below. A plain initializer would run
     * first and capture null; lazy reads the field on first access, after construction has
     * finished.
     */
    val channels: LiveData<List<ChannelToggle>> by lazy { channelsData }

    private val channelsData = MutableLiveData<List<ChannelToggle>>()

    /**
     * Runs after channelsData is initialised, so observers see an empty list until loadChannels is
     * called.
     */
    init {
        channelsData.value = emptyList()
    }

    /**
     * An enabled setting produces ChannelSelected carrying its channel id. A disabled one produces
     * ChannelReset, which carries no id.
     */
    fun onChannelToggled(itemModel: ChannelToggle.ChannelSetting) {
        if (itemModel.areNotificationsEnabled) {
            postChannelUpdate { ChannelUpdate.ChannelSelected(itemModel.channelId) }
        } else {
            postChannelUpdate { ChannelUpdate.ChannelReset }
        }
    }

    /**
     * The lambda runs at once and its result becomes the event's value.
     */
    private fun postChannelUpdate(update: () -> ChannelUpdate) {
        channelUpdateEvent.value = update()
    }

    fun loadChannels() {
        // The use case is called synchronously on the caller's thread, and its result replaces the
        // whole list.
        channelsData.value = getNotificationSettingsUseCase.transform()
    }

    /**
     * Only forwards the flag; channels keeps its old value until the next loadChannels.
     */
    fun setExpiringJobsNotificationsEnabled(isEnabled: Boolean) {
        switchExpiringJobsNotificationsUseCase.transform(isEnabled)
    }

    fun setInstantMatchNotificationsEnabled(isEnabled: Boolean) {
        switchInstantMatchJobNotificationsUseCase.transform(isEnabled)
    }

    fun setRecentSearchNotificationsEnabled(isEnabled: Boolean) {
        switchRecentSearchNotificationsUseCase.transform(isEnabled)
    }

    /**
     * Calls onClearAll on the tracking dependency each time the screen is reported as viewed.
     */
    fun onScreenViewed() {
        settingsPageViewTrackingRepository.onClearAll()
    }

    /**
     * ChannelSelected is a new instance per update, while ChannelReset is a single shared object.
     */
    sealed class ChannelUpdate {
        class ChannelSelected(val channelId: String) : ChannelUpdate()
        object ChannelReset : ChannelUpdate()
    }
}
