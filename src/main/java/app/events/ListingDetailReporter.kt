/*
 * Reports a listing detail as a ListingOAFSentEvent. The listing id is set first, and then
 * fillEventDTO adds the shared fields. The store records the event as an apply click with its URL,
 * and the event is dispatched.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.ListingOAFSentEvent
import app.ralvinix.EventsReporter
import app.log.EventLogger
import app.network.apply.SubmitRepository
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.eventsreporter.model.EventReporterConfiguration
import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.ViewType
import java.text.DateFormat
import java.util.UUID
import tracking2.UrlBuilder

class ListingDetailReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReportedEventsStore,
    apiService: SubmitRepository,
    logger: EventLogger,
    dateFormat: DateFormat,
    eventDispatcher: EventsReporter
) : BaseEventReporter<ListingOAFSentEvent>(
    eventReporterConfiguration,
    urlGenerator,
    hashGenerator,
    cacheManager,
    apiService,
    logger,
    dateFormat,
    eventDispatcher
) {

    /**
     * Each call creates a new random UUID, used as the event id, as the store key and as the
     * return value. The parent type only selects which stored event feeds the linked fields.
     */
    fun reportListingDetail(parentType: EventType, listingId: String): UUID {
        val eventUUID = UUID.randomUUID()
        val dtoEvent = ListingOAFSentEvent().setListingId(listingId).fillEventDTO(
            eventUUID,
            parentType,
            ViewType.LISTING_VIEW, mapOf("listingID" to listingId)
        )
        // Unlike the click reporter, recordApplyClicked is given no parent type. The !! throws if
        // the built URL is null.
        getCacheManager().recordApplyClicked(eventUUID, dtoEvent.getUrl()!!)
        dispatchEvent(dtoEvent)

        return eventUUID
    }
}
