/*
 * Defines the reporting contract that callers use, with one method per tracked user action. Each
 * method returns a UUID that the implementation produces for that event. The class also owns
 * construction through create, which hands a configuration to EventsReporterFactory. Callers can
 * therefore depend on this type alone, and DefaultEventReporter is one implementation of it.
 */
package events.reporter

import app.network.EventsReporterFactory
import com.stepstone.eventsreporter.model.EventReporterConfiguration
import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.ViewType
import java.util.UUID

abstract class EventReporter {

    abstract fun listingOafClicked(parentType: EventType, listingId: String): UUID

    abstract fun listingOafSent(parentType: EventType, listingId: String): UUID

    abstract fun listingSaved(parentType: EventType, listingId: String): UUID

    abstract fun listingShared(parentType: EventType, listingId: String): UUID

    abstract fun listingViewed(parentType: EventType, listingId: String): UUID

    abstract fun mobileNotificationOpened(notificationType: String, listingId: String): UUID

    abstract fun recommenderListingClicked(parentType: EventType, listingId: String, positionOnResultList: Int, positionOnPage: Int): UUID

    /**
     * sourceListingId is the only nullable parameter here, and its counts are Int, while search
     * takes a nullable Long total.
     */
    abstract fun recommenderListingsDisplayed(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int>
    ): UUID

    abstract fun search(parentType: EventType,
                        what: String?,
                        where: String?,
                        radius: Int?,
                        numberOfTotalResults: Long?,
                        listingIds: Array<String>?,
                        params: Map<String, String>?
    ): UUID

    abstract fun searchFaceting(parentType: EventType,
                                what: String?,
                                where: String?,
                                radius: Int?,
                                numberOfTotalResults: Long?,
                                listingIds: Array<String>?,
                                params: Map<String, String>?
    ): UUID

    abstract fun searchPaging(parentType: EventType,
                              viewType: ViewType,
                              listingIds: Array<String>?): UUID

    companion object {
        /**
         * A new EventsReporterFactory is constructed on each call and asked for the reporter, and
         * nothing is cached here.
         */
        fun create(eventReporterConfiguration: EventReporterConfiguration): EventReporter {
            return EventsReporterFactory().createEventsReporter(eventReporterConfiguration)
        }
    }
}
