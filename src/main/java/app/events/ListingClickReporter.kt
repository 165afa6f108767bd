/*
 * Reports a listing click as a ListingViewEvent. The base reporter stamps the shared fields, and
 * then the listing id is set. The view is recorded in the ReportedEventsStore with its URL and
 * parent type, and the event is then dispatched.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.ListingViewEvent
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

class ListingClickReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReportedEventsStore,
    apiService: SubmitRepository,
    logger: EventLogger,
    dateFormat: DateFormat,
    eventDispatcher: EventsReporter
) : BaseEventReporter<ListingViewEvent>(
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
     * Returns the fresh random UUID, which is also the event id and the key stored. listingId is
     * both set on the event and sent as the listingID URL parameter.
     */
    fun reportClick(parentType: EventType, listingId: String): UUID {
        val eventUUID = UUID.randomUUID()
        val dtoEvent = ListingViewEvent().fillEventDTO(
            eventUUID,
            parentType,
            ViewType.LISTING_VIEW, mapOf("listingID" to listingId)
        ).setListingId(listingId)
        // Recording happens before dispatch and uses the URL that fillEventDTO built. The !!
        // throws NullPointerException if getUrl() returns null.
        getCacheManager().recordListingView(eventUUID, dtoEvent.getUrl()!!, parentType)
        dispatchEvent(dtoEvent)

        return eventUUID
    }
}
