/*
 * Reports a listing view as a ListingOAFClickedEvent. The listing id is set before the shared
 * fields. The event is recorded in the store as an apply click with its URL and is then
 * dispatched.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.ListingOAFClickedEvent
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

class ListingViewReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReportedEventsStore,
    apiService: SubmitRepository,
    logger: EventLogger,
    dateFormat: DateFormat,
    eventDispatcher: EventsReporter
) : BaseEventReporter<ListingOAFClickedEvent>(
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
     * Creates a new random UUID per call and returns it after dispatch. parentType chooses the
     * stored event that supplies previous, referer and search UUID.
     */
    fun reportListingView(parentType: EventType, listingId: String): UUID {
        val eventUUID = UUID.randomUUID()
        val dtoEvent = ListingOAFClickedEvent().setListingId(listingId).fillEventDTO(
            eventUUID,
            parentType,
            ViewType.LISTING_VIEW, mapOf("listingID" to listingId)
        )
        // Recording uses the URL from fillEventDTO, so it must come after filling. The !! throws
        // NullPointerException if getUrl() is null.
        getCacheManager().recordApplyClicked(eventUUID, dtoEvent.getUrl()!!)
        dispatchEvent(dtoEvent)

        return eventUUID
    }
}
