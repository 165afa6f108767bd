/*
 * Creates analytics objects bound to the application: an event tracker, and custom action events
 * that carry a name and a string-to-string data map, each built with the application held by this
 * singleton.
 */
package com.stepstone.feature.settings.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.CustomActionEvent
import javax.inject.Singleton
import toothpick.InjectConstructor
import settingsevents.EventTracker

@Singleton
@InjectConstructor
class SCSettingsEventFactory(private val application: Application) {

    fun createEventTracker(): EventTracker {
        return EventTracker(application)
    }

    fun createTrackEvent(trackName: String, trackData: Map<String, String>) : CustomActionEvent {
        return CustomActionEvent(application, trackName, trackData)
    }

}
