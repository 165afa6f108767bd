/*
 * Turns alert listener callbacks into analytics commands: onRetry sends an email-alert deletion
 * event and onDismiss sends a push-alert deletion event, each built by AlertEventFactory and
 * handed to the tracker manager.
 */
package com.stepstone.feature.alerts.data

import app.alerts3.AlertsListener
import com.stepstone.base.util.analytics.SCTrackerManager
import toothpick.InjectConstructor

@InjectConstructor
class AlertEventTrackingImpl(
    private val trackerManager: SCTrackerManager,
    private val alertEventFactory: AlertEventFactory
) : AlertsListener {

    override fun onRetry() {
        trackerManager.sendCommand(alertEventFactory.createDeleteEmailAlertEvent())
    }

    override fun onDismiss() {
        trackerManager.sendCommand(alertEventFactory.createDeletePushAlertEvent())
    }
}
