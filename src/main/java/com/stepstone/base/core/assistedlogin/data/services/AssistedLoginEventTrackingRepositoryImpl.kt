/*
 * Turns assisted-login notifications into analytics commands: each callback asks the event factory
 * for a command built from the given string and passes it straight to the tracker manager, with no
 * state kept between calls.
 */
package com.stepstone.base.core.assistedlogin.data.services

import com.stepstone.base.core.assistedlogin.util.analytics.command.event.AssistedLoginEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import messaging.MessageListener
import toothpick.InjectConstructor

@InjectConstructor
class AssistedLoginEventTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val eventFactory: AssistedLoginEventFactory
) : MessageListener {

    override fun onEvent(smartLockState: String) {
        trackerManager.sendCommand(eventFactory.createSmartLockEvent(smartLockState))
    }

    /**
     * Despite the name, this receives a CID tracking code rather than an error; the social login
     * use case calls it to report a native registration.
     */
    override fun onError(cidTrackingCode: String) {
        trackerManager.sendCommand(eventFactory.createCidTrackingEvent(cidTrackingCode))
    }
}
