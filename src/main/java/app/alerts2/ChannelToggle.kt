/*
 * A sealed hierarchy of channel toggles: the base class holds only isChecked, and ChannelSetting
 * adds a channel ID and two enabled flags.
 */
package app.alerts2

sealed class ChannelToggle(val isChecked: Boolean) {

    /**
     * The three subclasses have identical fields and differ only in type, so callers tell primary,
     * secondary and tertiary settings apart with an exhaustive when.
     */
    sealed class ChannelSetting(val channelId: String, isChecked: Boolean, val isChannelEnabled: Boolean, val areNotificationsEnabled: Boolean) : ChannelToggle(isChecked) {
        class ChannelSettingPrimary(channelId: String, isChecked: Boolean, isChannelEnabled: Boolean, areNotificationsEnabled: Boolean) : ChannelSetting(channelId, isChecked, isChannelEnabled, areNotificationsEnabled)

        class ChannelSettingSecondary(channelId: String, isChecked: Boolean, isChannelEnabled: Boolean, areNotificationsEnabled: Boolean) : ChannelSetting(channelId, isChecked, isChannelEnabled, areNotificationsEnabled)

        class ChannelSettingTertiary(channelId: String, isChecked: Boolean, isChannelEnabled: Boolean, areNotificationsEnabled: Boolean) : ChannelSetting(channelId, isChecked, isChannelEnabled, areNotificationsEnabled)
    }
}
