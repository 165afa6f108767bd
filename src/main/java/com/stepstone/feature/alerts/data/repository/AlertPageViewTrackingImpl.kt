/*
 * Turns alerts screen actions into page-view tracking. Each handler asks AlertPageViewFactory for
 * a page view and sends it through SCTrackerManager.sendCommand. None of the handlers changes any
 * state.
 */
package com.stepstone.feature.alerts.data.repository

import app.alerts3.AlertsScreenActions
import app.resources10.StringResources
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.pageview.AlertPageViewFactory
import toothpick.InjectConstructor

@InjectConstructor
class AlertPageViewTrackingImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: AlertPageViewFactory
) : AlertsScreenActions {

    override fun onCreateAlert() {
        trackerManager.sendCommand(pageViewFactory.createCreateAlertPageView())
    }

    /**
     * A refresh is tracked with the edit-alert page view, not a refresh-specific one.
     */
    override fun onRefresh() {
        trackerManager.sendCommand(pageViewFactory.createEditAlertPageView())
    }

    override fun onClearAll() {
        // Clearing all alerts is tracked as the notification settings page, named by a string
        // resource.
        trackerManager.sendCommand(pageViewFactory.createTrackedPageView(StringResources.sc_tracking_state_notification_settings))
    }

    /**
     * The alert ID is passed to the factory unchanged.
     */
    override fun onAlertSelected(alertId: String?) {
        // A null alertId also goes straight to the factory.
        trackerManager.sendCommand(pageViewFactory.createJobAlertListPageView(alertId))
    }
}
