/*
 * Sends splash analytics through the tracker manager. Each method asks the event factory for a
 * command and passes it straight on, so this class holds no state of its own.
 */
package com.stepstone.feature.splash.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory
import tracking.SplashEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SplashEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SplashEventFactory
) : SplashEventTrackingRepository {

    override fun trackSplashEvent() {
        trackerManager.sendCommand(eventFactory.createSplashEvent())
    }
    
    /**
     * The listing server id reaches the factory unchanged, with no validation here.
     */
    override fun trackListingSplashEvent(listingServerId: String) {
        trackerManager.sendCommand(eventFactory.createListingEvent(listingServerId))
    }
}
