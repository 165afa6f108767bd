/*
 * Builds a search-paging event for a page of listings, records its URL in the reported-events
 * store, then passes it to the base class's dispatchEvent. The class only forwards its eight
 * collaborators to BaseEventReporter. reportListingsView draws a random UUID, threads it through
 * event construction and the store write, and returns it to the caller.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.SearchPagingEvent
import app.ralvinix.EventsReporter
import app.log.EventLogger
import app.network.apply.SubmitRepository
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.eventsreporter.model.EventReporterConfiguration
import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.ViewType
import tracking2.UrlBuilder
import java.text.DateFormat
import java.util.UUID

class ListingsViewReporter(
  eventReporterConfiguration: EventReporterConfiguration,
  urlGenerator: UrlBuilder,
  hashGenerator: HashGenerator,
  cacheManager: ReportedEventsStore,
  apiService: SubmitRepository,
  logger: EventLogger,
  dateFormat: DateFormat,
  eventDispatcher: EventsReporter
) : BaseEventReporter<SearchPagingEvent>(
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
   * The one UUID goes both to fillEventDTO and to the store as the key. The !! throws
   * NullPointerException if getUrl() is null, so nothing is dispatched in that case.
   */
  private fun buildListingsView(
    uuid: UUID,
    parentType: EventType,
    viewType: ViewType,
    listingIds: Array<String>?
  ): SearchPagingEvent = SearchPagingEvent().fillEventDTO(
    uuid, parentType, viewType
  )
    .setListingIds(listingIds)
    .also { getCacheManager().recordLastReported(uuid, it.getUrl()!!) }

  fun reportListingsView(
    parentType: EventType,
    viewType: ViewType,
    listingIds: Array<String>?
  ): UUID {
    val uuid = UUID.randomUUID()
    dispatchEvent(buildListingsView(uuid, parentType, viewType, listingIds))
    return uuid
  }
}
