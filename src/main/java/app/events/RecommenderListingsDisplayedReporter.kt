/*
 * Reports that a set of similar listings was displayed, and stores the event's URL together with a
 * second random identifier. Each call makes two UUIDs. The first goes to fillEventDTO and is
 * returned. The second becomes similarListingUUID: it is set on the event and also passed to
 * recordRecommendationsDisplayed. RecommenderListingClickReporter reads similarListingUUID from
 * the store's RECOMMENDATIONS_DISPLAYED entry.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.RecommenderListingsDisplayedEvent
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

class RecommenderListingsDisplayedReporter(
  eventReporterConfiguration: EventReporterConfiguration,
  urlGenerator: UrlBuilder,
  hashGenerator: HashGenerator,
  cacheManager: ReportedEventsStore,
  apiService: SubmitRepository,
  logger: EventLogger,
  dateFormat: DateFormat,
  eventDispatcher: EventsReporter
) : BaseEventReporter<RecommenderListingsDisplayedEvent>(
  eventReporterConfiguration,
  urlGenerator,
  hashGenerator,
  cacheManager,
  apiService,
  logger,
  dateFormat,
  eventDispatcher
) {

  fun reportRecommenderListingsDisplayed(
    parentType: EventType,
    sourceListingId: String?,
    requestor: String,
    mode: String,
    numberOfTotalResults: Int,
    numberOfTotalResultsRequested: Int,
    similarListings: Array<Int>
  ): UUID {
    val uuid = UUID.randomUUID()
    // This is drawn separately from uuid, so the value returned to the caller and the
    // similarListingUUID are distinct values, and every call yields a new pair.
    val similarListingUUID: String = UUID.randomUUID().toString()

    val event = RecommenderListingsDisplayedEvent()
      .setSourceListingId(sourceListingId)
      .setRequestor(requestor)
      .setMode(mode)
      .setNumberOfTotalResults(numberOfTotalResults)
      .setNumberOfTotalResultsRequested(numberOfTotalResultsRequested)
      .setSimilarListings(similarListings)
      .setSimilarListingUUID(similarListingUUID)

    val recommendationsDisplayed = event.fillEventDTO(
      uuid, parentType, ViewType.RECOMMENDER_LISTINGS_DISPLAYED
    )

    // The store write precedes dispatch. The !! means a null URL throws NullPointerException, and
    // nothing is dispatched.
    getCacheManager().recordRecommendationsDisplayed(
      uuid,
      recommendationsDisplayed.getUrl()!!,
      similarListingUUID
    )
    super.dispatchEvent(recommendationsDisplayed)

    return uuid
  }

}
