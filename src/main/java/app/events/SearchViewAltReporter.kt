/*
 * Reports a search results view as a SearchFacetingEvent carrying the query text, location,
 * radius, total result count, listing ids and extra params. One random UUID per call is used in
 * three places: it goes to fillEventDTO, becomes the searchUUID string and serves as the key for
 * recordSearch. It is then returned to the caller. Building the event writes to the store before
 * dispatchEvent runs.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.SearchFacetingEvent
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

class SearchViewAltReporter(
  eventReporterConfiguration: EventReporterConfiguration,
  urlGenerator: UrlBuilder,
  hashGenerator: HashGenerator,
  cacheManager: ReportedEventsStore,
  apiService: SubmitRepository,
  logger: EventLogger,
  dateFormat: DateFormat,
  eventDispatcher: EventsReporter
) : BaseEventReporter<SearchFacetingEvent>(
  eventReporterConfiguration,
  urlGenerator,
  hashGenerator,
  cacheManager,
  apiService,
  logger,
  dateFormat,
  eventDispatcher
) {

  private fun buildSearchView(
    uuid: UUID,
    parentType: EventType,
    what: String?,
    where: String?,
    radius: Int?,
    numberOfTotalResults: Long?,
    listingIds: Array<String>?,
    params: Map<String, String>?
  ): SearchFacetingEvent {
    // params goes to fillEventDTO along with the UUID and type. The setters that follow fill the
    // search fields, and the reassigned result is what gets recorded and returned.
    var view = SearchFacetingEvent().fillEventDTO(
      uuid, parentType, ViewType.SEARCH_VIEW, params
    )
    view = view
      .setSearchUUID(uuid.toString())
      .setWhatSearch(what)
      .setWhereSearch(where)
      .setWhereRadius(radius)
      .setNumberOfTotalResults(numberOfTotalResults)
      .setListingIds(listingIds)
    // This uses recordSearch, not recordLastReported as the listings and click reporters do. A
    // null URL throws NullPointerException, so the event is not dispatched.
    getCacheManager().recordSearch(uuid, view.getUrl()!!)
    return view
  }

  fun reportSearchView(
    parentType: EventType,
    what: String?,
    where: String?,
    radius: Int?,
    numberOfTotalResults: Long?,
    listingIds: Array<String>?,
    params: Map<String, String>?
  ): UUID {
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
