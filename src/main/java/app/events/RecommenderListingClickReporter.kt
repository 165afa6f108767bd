/*
 * Reports a click on a recommended listing and tags it with the similarListingUUID read from the
 * store's RECOMMENDATIONS_DISPLAYED entry. Each call draws a fresh UUID and passes it to
 * fillEventDTO. The URL is recorded as last reported, the event is dispatched only after that, and
 * the UUID is returned.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.RecommenderListingClickedEvent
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

class RecommenderListingClickReporter(
  eventReporterConfiguration: EventReporterConfiguration,
  urlGenerator: UrlBuilder,
  hashGenerator: HashGenerator,
  cacheManager: ReportedEventsStore,
  apiService: SubmitRepository,
  logger: EventLogger,
  dateFormat: DateFormat,
  eventDispatcher: EventsReporter
) : BaseEventReporter<RecommenderListingClickedEvent>(
  eventReporterConfiguration,
  urlGenerator,
  hashGenerator,
  cacheManager,
  apiService,
  logger,
  dateFormat,
  eventDispatcher
) {

  fun reportRecommenderListingClick(
    parentType: EventType,
    listingId: String,
    positionOnResultList: Int,
    positionOnPage: Int
  ): UUID {
    val uuid = UUID.randomUUID()

    // If the store holds no RECOMMENDATIONS_DISPLAYED event, the ?. on the next line yields null.
    // The click then goes out with a null similarListingUUID rather than failing.
    val recommendationsDisplayed =
      getCacheManager().getEvent(EventType.RECOMMENDATIONS_DISPLAYED)
    val similarListingUUID = recommendationsDisplayed?.similarListingUUID

    val event = RecommenderListingClickedEvent()
      .setListingId(listingId)
      .setPositionOnResultList(positionOnResultList)
      .setPositionOnPage(positionOnPage)
      .setSimilarListingUUID(similarListingUUID)


    val recommendationsClicked = event.fillEventDTO(
      uuid, parentType, ViewType.RECOMMENDER_LISTING_CLICKED
    )

    // The store write comes before dispatch, so a null URL throws NullPointerException here and
    // the event is never sent.
    getCacheManager().recordLastReported(uuid, recommendationsClicked.getUrl()!!)
    super.dispatchEvent(recommendationsClicked)

    return uuid
  }

}
