/*
 * Turns alert settings changes into analytics commands sent through the tracker manager. The two
 * notification-disabled events share createAndTrackEvent, which builds a custom action event from
 * a display name and a single tracking key, while the instant-match push option has its own
 * factory method.
 */
package com.stepstone.feature.alerts.data.repository

import app.alerts3.AlertsView
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SettingsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsEventFactory: SettingsEventFactory
) : AlertsView {

    override fun trackExpiringOffersNotificationDisabled() {
        createAndTrackEvent("Expiring Offers Notification Disabled", "event.expiringoffersnotificationdisabled")
    }

    override fun trackRecentSearchNotificationDisabled() {
        createAndTrackEvent("Recent Search Notification Disabled", "event.recentsearchnotificationdisabled")
    }

    override fun trackInstantMatchPushOption(enabled: Boolean) {
        // The flag goes to the factory unchanged, so switching on and off are both tracked.
        trackerManager.sendCommand(settingsEventFactory.createIjmPushOptionTracker(enabled))
    }

    private fun createAndTrackEvent(eventName: String, eventTrackingKey: String) {
        // Each event carries exactly one parameter: its tracking key mapped to the string "1".
        val params = mapOf(eventTrackingKey to "1")
        trackerManager.sendCommand(settingsEventFactory.createCustomActionEvent(eventName, params))
    }
}
