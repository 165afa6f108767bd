/*
 * Records alert analytics in two steps: the factory wraps the model in an email-alert-created
 * event, then the tracker manager sends it as a command, with no state kept between calls.
 */
package com.stepstone.feature.alerts.data.analytics.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory
import toothpick.InjectConstructor
import alertmodel.AlertModel

@InjectConstructor
class EmailAlertTracker(
    private val trackerManager: SCTrackerManager,
    private val alertTrackingEventFactory: AlertTrackingEventFactory
) {

    fun trackAlertEvent(model: AlertModel) {
        val event = alertTrackingEventFactory.createAlertTrackingEvent(model)
        trackerManager.sendCommand(event)
    }
}
