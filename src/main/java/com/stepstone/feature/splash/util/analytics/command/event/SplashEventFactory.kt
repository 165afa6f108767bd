/*
 * Builds analytics event objects that carry the injected Application: the listing event also takes
 * a listing server id, while the other event needs nothing more.
 */
package com.stepstone.feature.splash.util.analytics.command.event

import android.app.Application
import analytics.events.InstantJobMatchEvent
import analytics.events.OneClickApplyFailedEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SplashEventFactory(private val application: Application) {

    fun createListingEvent(listingServerId: String): InstantJobMatchEvent {
        return InstantJobMatchEvent(application, listingServerId)
    }

    fun createSplashEvent(): OneClickApplyFailedEvent {
        return OneClickApplyFailedEvent(application)
    }
}
