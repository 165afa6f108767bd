/*
 * Tracking event origins, each tied to a parent EventType; only Listing passes a subSource, the
 * others leave it null.
 */
package search.tracking2

import com.stepstone.eventsreporter.model.EventType

sealed class TrackingEventSource(val ssaParentEvent: EventType, val subSource: String? = null) {

    class Listing(subSource: String?) : TrackingEventSource(EventType.LISTING, subSource)
    object Search : TrackingEventSource(EventType.SEARCH)
    object LastReported : TrackingEventSource(EventType.LAST_REPORTED)
    object None : TrackingEventSource(EventType.NONE)
}
