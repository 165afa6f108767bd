/*
 * Builds a new DiscoverTabTracker bound to the injected Application each time createEvent is
 * called; Toothpick supplies the Application through the constructor.
 */
package com.stepstone.feature.discover.util.analytics.command.event

import android.app.Application
import app.analytics.DiscoverTabTracker
import toothpick.InjectConstructor

@InjectConstructor
class DiscoverEventFactory(private val application: Application) {
    fun createEvent(): DiscoverTabTracker {
        return DiscoverTabTracker(application)
    }
}
