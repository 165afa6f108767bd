/*
 * Keeps in memory which listings each event was recorded for within the current tracking session.
 * Each key joins the session id from SCTrackingSessionManager with the listing id, e.g. "s1:42",
 * so after the session id changes earlier records stop matching.
 */
package com.stepstone.base.core.tracking

import toothpick.InjectConstructor

/**
 *  {eventName: [trackingSessionId:listingId]}
 */
@InjectConstructor
class EventsDeduplicationMechanism(private val trackingSessionManager: SCTrackingSessionManager) {

    private val listingIdsByEvent = mutableMapOf<String, Set<String>>()

    fun recordEvent(eventName: String?, listingId: String) {
        if (eventName == null) return
        val deduplicationKey = buildDeduplicationKey(listingId)

        if (listingIdsByEvent.containsKey(eventName)) {
            // Stored sets are read-only, so a copy takes the new key, and a repeated key
            // collapses.
            val existingEventIds = listingIdsByEvent[eventName]!!.toMutableSet()
            existingEventIds.add(deduplicationKey)
            listingIdsByEvent.remove(eventName)
            listingIdsByEvent[eventName] = existingEventIds
        } else {
            listingIdsByEvent[eventName] = setOf(deduplicationKey)
        }
    }

    private fun buildDeduplicationKey(listingId: String): String {
        return "${trackingSessionManager.trackingSessionId}:$listingId"
    }

    fun hasRecordedEvent(eventName: String?, listingId: String): Boolean {
        // A null eventName is never stored, so it gives false here.
        if (!listingIdsByEvent.containsKey(eventName)) return false
        return listingIdsByEvent[eventName]?.contains(buildDeduplicationKey(listingId)) == true
    }

}
