/*
 * Reports alert menu clicks by getting an event from AlertClickEventFactory and passing it to
 * SCTrackerManager.sendCommand.
 */
package com.stepstone.feature.alerts.data.repository

import app.alerts3.AlertClickEventTracking
import com.stepstone.base.util.analytics.SCTrackerManager
import toothpick.InjectConstructor

@InjectConstructor
class AlertClickEventTrackingImpl(
    private val trackerManager: SCTrackerManager,
    private val alertEventFactory: AlertClickEventFactory
) : AlertClickEventTracking {

    /**
     * A new event is created on every call, so repeated clicks send separate commands.
     */
    override fun trackEmailAlertMenuClick() {
        trackerManager.sendCommand(alertEventFactory.createEmailAlertMenuClickEvent())
    }

    override fun trackPushAlertMenuClick() {
        trackerManager.sendCommand(alertEventFactory.createPushAlertMenuClickEvent())
    }
}
