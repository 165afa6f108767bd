/*
 * Reports an opened notification as a MobileNotificationOpenedEvent. The parent type is fixed to
 * EventType.NONE, so the linked fields come from whatever the store holds for NONE. The
 * notification type and listing id are set after the shared fields, and then the event is stored
 * as the last reported event and dispatched.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.MobileNotificationOpenedEvent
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

class NotificationReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReportedEventsStore,
    apiService: SubmitRepository,
    logger: EventLogger,
    dateFormat: DateFormat,
    eventDispatcher: EventsReporter
) : BaseEventReporter<MobileNotificationOpenedEvent>(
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
     * notificationType is copied onto the event as given. listingId is set on the event and also
     * goes into the URL as listingID, and the returned UUID is the event id.
     */
    fun reportNotification(notificationType: String, listingId: String): UUID {
        val eventUUID = UUID.randomUUID()
        val dtoEvent = MobileNotificationOpenedEvent().fillEventDTO(
            eventUUID,
            EventType.NONE,
            ViewType.LISTING_VIEW, mapOf("listingID" to listingId)
        ).setNotificationType(notificationType).setListingId(listingId)
        // The entry is stored before dispatch using the built URL. The !! throws if getUrl() is
        // null.
        getCacheManager().recordLastReported(eventUUID, dtoEvent.getUrl()!!)
        dispatchEvent(dtoEvent)

        return eventUUID
    }
}
