/*
 * A singleton factory for analytics objects that are tied to the injected Application. It builds a
 * custom action event from a track name and a data map, and an IJM push option tracker from an
 * enabled flag.
 */
package com.stepstone.feature.alerts.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.CustomActionEvent
import javax.inject.Singleton
import toothpick.InjectConstructor
import app.tracking.ijm.IjmPushOptionTracker

@InjectConstructor
@Singleton
class SettingsEventFactory(private val application: Application) {

    fun createCustomActionEvent(trackName: String, trackData: Map<String, String>) = CustomActionEvent(application, trackName, trackData)

    fun createIjmPushOptionTracker(isEnabled: Boolean) = IjmPushOptionTracker(application, isEnabled)
}
