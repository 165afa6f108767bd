/*
 * Reports a search results view as a SearchEvent, with the same inputs and flow as
 * SearchViewAltReporter but a different event class. reportSearchView draws one random UUID and
 * uses it three ways: it is passed to fillEventDTO, set as the searchUUID string and used as the
 * recordSearch key. The method then dispatches the built event and returns that UUID.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.SearchEvent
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

class SearchViewReporter(
  eventReporterConfiguration: EventReporterConfiguration,
  urlGenerator: UrlBuilder,
  hashGenerator: HashGenerator,
  cacheManager: ReportedEventsStore,
  apiService: SubmitRepository,
  logger: EventLogger,
  dateFormat: DateFormat,
  eventDispatcher: EventsReporter
) : BaseEventReporter<SearchEvent>(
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
   * This is written as a single chain: fillEventDTO with params, then the search-field setters.
   * Finally, also records the URL in the store and passes the event on unchanged. A null URL
   * throws at the !!.
   */
  private fun buildSearchView(
    uuid: UUID,
    parentType: EventType,
    what: String?,
    where: String?,
    radius: Int?,
    numberOfTotalResults: Long?,
    listingIds: Array<String>?,
    params: Map<String, String>?
  ): SearchEvent = SearchEvent().fillEventDTO(
    uuid, parentType, ViewType.SEARCH_VIEW, params
  )
    .setSearchUUID(uuid.toString())
    .setWhatSearch(what)
    .setWhereSearch(where)
    .setWhereRadius(radius)
    .setNumberOfTotalResults(numberOfTotalResults)
    .setListingIds(listingIds)
    .also { getCacheManager().recordSearch(uuid, it.getUrl()!!) }

  fun reportSearchView(
    parentType: EventType,
    what: String?,
    where: String?,
    radius: Int?,
    numberOfTotalResults: Long?,
    listingIds: Array<String>?,
    params: Map<String, String>?
  ): UUID {
    // Each call draws a new UUID, so two identical searches still get different searchUUIDs and
    // different store keys.
    val uuid = UUID.randomUUID()
    dispatchEvent(
      buildSearchView(
        uuid,
        parentType,
        what,
        where,
        radius,
        numberOfTotalResults,
        listingIds,
        params
      )
    )
    return uuid
  }
}
