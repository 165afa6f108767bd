/*
 * Sends one discover analytics event per call: the event factory builds a fresh event each time
 * and the tracker manager receives it as a command, with nothing kept between calls.
 */
package com.stepstone.feature.discover.data.repository

import app.callback.DiscoverEventTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory
import toothpick.InjectConstructor

@InjectConstructor
class DiscoverEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: DiscoverEventFactory
) : DiscoverEventTrackingRepository {

    override fun trackDiscoverEvent() {
        trackerManager.sendCommand(eventFactory.createEvent())
    }
}
