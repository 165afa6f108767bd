/*
 * Builds delete-alert analytics events, each call returning a fresh instance tied to the injected
 * Application, which is the only state this factory holds.
 */
package com.stepstone.feature.alerts.data

import android.app.Application
import com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent
import com.stepstone.base.util.analytics.command.event.DeletePushAlertEvent
import toothpick.InjectConstructor

@InjectConstructor
class AlertEventFactory(private val application: Application) {

    fun createDeleteEmailAlertEvent(): DeleteEmailAlertEvent {
        return DeleteEmailAlertEvent(application)
    }

    fun createDeletePushAlertEvent(): DeletePushAlertEvent {
        return DeletePushAlertEvent(application)
    }
}
