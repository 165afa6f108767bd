/*
 * Builds analytics click events for the email and push alert menus. Each event is given the
 * injected Application.
 */
package com.stepstone.feature.alerts.data.repository

import android.app.Application
import com.stepstone.base.util.analytics.command.event.EmailAlertMenuClickEvent
import com.stepstone.base.util.analytics.command.event.PushAlertMenuClickEvent
import toothpick.InjectConstructor

@InjectConstructor
class AlertClickEventFactory(
    private val application: Application
) {
    /**
     * Each call builds a new event instance, so tracking code must call this once for each click
     * it reports.
     */
    fun createEmailAlertMenuClickEvent() : EmailAlertMenuClickEvent {
        return EmailAlertMenuClickEvent(application)
    }

    fun createPushAlertMenuClickEvent(): PushAlertMenuClickEvent {
        return PushAlertMenuClickEvent(application)
    }
}
