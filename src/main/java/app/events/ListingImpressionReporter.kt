/*
 * Reports a listing impression as a ListingShareWithOnMobileDeviceEvent. The listing id is set
 * before the shared fields are filled. The event is then stored as the last reported event and
 * dispatched.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.ListingShareWithOnMobileDeviceEvent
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

class ListingImpressionReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReportedEventsStore,
    apiService: SubmitRepository,
    logger: EventLogger,
    dateFormat: DateFormat,
    eventDispatcher: EventsReporter
) : BaseEventReporter<ListingShareWithOnMobileDeviceEvent>(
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
     * Returns the new UUID, which is also the event id. listingId appears both on the event and as
     * the listingID URL parameter, and parentType picks the stored event used for previous,
     * referer and search UUID.
     */
    fun reportImpression(parentType: EventType, listingId: String): UUID {
        val eventUUID = UUID.randomUUID()
        val dtoEvent = ListingShareWithOnMobileDeviceEvent().setListingId(listingId).fillEventDTO(
            eventUUID,
            parentType,
            ViewType.LISTING_VIEW, mapOf("listingID" to listingId)
        )
        // The store entry holds this event's UUID and URL, and it is written before dispatch. The
        // !! throws NullPointerException when getUrl() is null.
        getCacheManager().recordLastReported(eventUUID, dtoEvent.getUrl()!!)
        dispatchEvent(dtoEvent)

        return eventUUID
    }
}
