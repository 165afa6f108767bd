/*
 * Builds login analytics events from injected dependencies, so a caller passes only the per-event
 * value. The tracking-code event also reads the current login source from the repository, while
 * the smart-lock event needs just the application and a state string.
 */
package com.stepstone.base.core.assistedlogin.util.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import loginevent.CidTrackingEvent
import loginevent.SmartLockEvent
import repository.RegisterLoginSourceRepository
import toothpick.InjectConstructor

@InjectConstructor
class AssistedLoginEventFactory(
    private val application: Application,
    private val serialisedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository,
) {

    fun createCidTrackingEvent(cidTrackingCode: String): CidTrackingEvent {
        // The login source is fetched again on each call, so each event carries the repository's
        // value at the moment it was built.
        return CidTrackingEvent(
            application,
            serialisedEventsHelper,
            adjustEventValuesProvider,
            cidTrackingCode,
            registerLoginSourceRepository.getLoginSource(),
        )
    }

    fun createSmartLockEvent(smartLockEventState: String): SmartLockEvent {
        return SmartLockEvent(application, smartLockEventState)
    }
}
