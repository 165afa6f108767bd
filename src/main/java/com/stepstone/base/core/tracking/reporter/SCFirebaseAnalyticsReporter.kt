/*
 * Logs Firebase Analytics events and switches analytics and performance collection together, so
 * the two are never enabled or disabled separately by this class. Before every event it logs, it
 * sets the "loginstate" user property from trackingParamsProvider, so the property reflects the
 * state at the time of the event. logListingEvent logs a given pair of event name and listing id
 * only if EventsDeduplicationMechanism has not recorded it yet.
 */
package com.stepstone.base.core.tracking.reporter

import android.os.Bundle
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import java.io.Serializable
import javax.inject.Singleton
import toothpick.InjectConstructor
import app.listings.ListingData

@Singleton
@InjectConstructor
class SCFirebaseAnalyticsReporter(
    private val firebaseAnalyticsApiWrapper: SCFirebaseAnalyticsApiWrapper,
    private val firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper,
    private val trackingParamsProvider: ListingData,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

    fun enableTracking() {
        firebaseAnalyticsApiWrapper.setCollectionEnabled(true)
        firebasePerformanceApiWrapper.setPerformanceCollectionEnabled(true)
    }

    fun disableTracking() {
        firebaseAnalyticsApiWrapper.setCollectionEnabled(false)
        firebasePerformanceApiWrapper.setPerformanceCollectionEnabled(false)
    }

    fun logEvent(eventName: String) {
        // The user property is set first so that this event is logged with the current login
        // state.
        setLoginState()
        firebaseAnalyticsApiWrapper.logEvent(eventName)
    }

    fun logEventWithParameters(eventName: String, parameters: Map<String, Serializable>) {
        setLoginState()

        val bundle = Bundle()
        // Each entry is put into the Bundle as a Serializable under its own key, and the Bundle is
        // then logged with the event.
        parameters.keys.forEach { bundle.putSerializable(it, parameters[it]) }

        firebaseAnalyticsApiWrapper.logEvent(eventName, bundle)
    }

    fun logListingEvent(eventName: String, listingId: String) {
        // The pair is recorded before logging. A repeated call returns early, and logEvent then
        // also refreshes the login state.
        if(eventsDeduplicationMechanism.hasRecordedEvent(eventName, listingId)) return

        eventsDeduplicationMechanism.recordEvent(eventName, listingId)
        logEvent(eventName)
    }

    private fun setLoginState() {
        firebaseAnalyticsApiWrapper.setUserProperty("loginstate", trackingParamsProvider.status.adobeAnalyticsParameterValue)
    }
}
