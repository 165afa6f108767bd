/*
 * Reports a listing preview as a ListingSaveEvent. The listing id is set first, and then the base
 * reporter fills the shared fields. The event is stored as the last reported event and then
 * dispatched.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.ListingSaveEvent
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

class ListingPreviewReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReportedEventsStore,
    apiService: SubmitRepository,
    logger: EventLogger,
    dateFormat: DateFormat,
    eventDispatcher: EventsReporter
) : BaseEventReporter<ListingSaveEvent>(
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
     * The UUID returned is freshly random and is the same one written as the event id and recorded
     * in the store. listingId is also passed as the listingID URL parameter.
     */
    fun reportListingPreview(parentType: EventType, listingId: String): UUID {
        val eventUUID = UUID.randomUUID()
        val dtoEvent = ListingSaveEvent().setListingId(listingId).fillEventDTO(
            eventUUID,
            parentType,
            ViewType.LISTING_VIEW, mapOf("listingID" to listingId)
        )
        // The store is written before dispatch, using the URL built by fillEventDTO. The !! throws
        // if that URL is null.
        getCacheManager().recordLastReported(eventUUID, dtoEvent.getUrl()!!)
        dispatchEvent(dtoEvent)

        return eventUUID
    }
}
