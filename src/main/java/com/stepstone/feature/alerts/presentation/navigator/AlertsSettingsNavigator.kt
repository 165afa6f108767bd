/*
 * Opens notification settings from the hosting activity: either the app's own settings screen, or
 * the system notification settings for the whole app or for one channel.
 */
package com.stepstone.feature.alerts.presentation.navigator

import android.content.Intent
import android.provider.Settings
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity
import javax.inject.Singleton
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class AlertsSettingsNavigator(
    private val activity: SCActivity,
) {

    /**
     * Starts the screen in a new task and always returns true.
     */
    fun openNotificationSettings() =
        NotificationSettingsActivity.IntentFactory
            .newIntent(activity)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            .also { activity.startActivity(it) }
            .let { true }

    /**
     * The package and channel extras select the app and the channel. NEW_TASK together with
     * CLEAR_TASK clears any existing task of the settings activity before it starts.
     */
    fun openChannelSettings(channel: String) {
        Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channel)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .also { activity.startActivity(it) }
    }

    fun openAppNotificationSettings() {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .also { activity.startActivity(it) }
    }
}
