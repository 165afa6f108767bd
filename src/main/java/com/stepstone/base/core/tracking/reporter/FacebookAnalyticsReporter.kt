/*
 * Forwards events to Facebook through FacebookAnalyticsReporter's wrapper, either directly or
 * after a deduplication check. logDeduplicatedEvent asks EventsDeduplicationMechanism whether the
 * pair of event name and listing id was already recorded. It records the pair before logging.
 * setEnabled passes its flag to auto-logging.
 */
package com.stepstone.base.core.tracking.reporter

import android.os.Bundle
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FacebookAnalyticsReporter(
    private val facebookAnalyticsApiWrapper: FacebookAnalyticsApiWrapper,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

    fun setEnabled(enabled: Boolean) {
        facebookAnalyticsApiWrapper.setAutoLogEnabled(enabled)
        onEnabledChanged(enabled)
    }

    private fun onEnabledChanged(enabled: Boolean) {
        facebookAnalyticsApiWrapper.disableLogging()
    }

    fun logEvent(eventName: String, parameters: Bundle) {
        facebookAnalyticsApiWrapper.logEvent2(eventName, parameters)
    }

    fun logDeduplicatedEvent(eventName: String, listingId: String, parameters: Bundle) {
        // A repeated call with the same name and listing id returns here without logging anything.
        if (eventsDeduplicationMechanism.hasRecordedEvent(eventName, listingId)) return

        eventsDeduplicationMechanism.recordEvent(eventName, listingId)
        facebookAnalyticsApiWrapper.logEvent2(eventName, parameters)
    }
}
