/*
 * Creates an email-alert-created analytics event for a given alert model, pairing it with the
 * injected Application, and each call returns a new event.
 */
package com.stepstone.feature.alerts.data.analytics

import android.app.Application
import toothpick.InjectConstructor
import analytics.emailalert.EmailAlertCreatedEvent
import alertmodel.AlertModel

@InjectConstructor
class AlertTrackingEventFactory(private val application: Application) {

    fun createAlertTrackingEvent(model: AlertModel): EmailAlertCreatedEvent {
        return EmailAlertCreatedEvent(application, model)
    }
}
