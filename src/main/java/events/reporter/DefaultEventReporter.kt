/*
 * Implements EventReporter by forwarding each call to one injected reporter and returning that
 * reporter's UUID unchanged. No state is kept between calls. Arguments are passed on by name, one
 * to one, without any transformation. Which reporter records an event is fixed by the constructor
 * wiring and the forwarding call in each method, so changing it means editing those, not the
 * callers.
 */
package events.reporter

import app.events.GenericEventReporter
import app.events.ListingClickReporter
import app.events.ListingDetailReporter
import app.events.ListingImpressionReporter
import app.events.ListingPreviewReporter
import app.events.ListingViewReporter
import app.events.ListingsViewReporter
import app.events.NotificationReporter
import app.events.RecommenderListingClickReporter
import app.events.RecommenderListingsDisplayedReporter
import app.events.SearchViewAltReporter
import app.events.SearchViewReporter
import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.ViewType
import java.util.UUID

/**
 * The type of each constructor parameter, not its name, decides which report method runs. For
 * example, listingViewEvent is a ListingClickReporter, and its reportClick records listingViewed.
 */
class DefaultEventReporter(
        private val listingViewEvent: ListingClickReporter,
        private val listingSaveEvent: ListingPreviewReporter,
        private val listingOAFClickedEvent: ListingViewReporter,
        private val listingOAFSentEvent: ListingDetailReporter,
        private val listingShareWithOnMobileDeviceEvent: ListingImpressionReporter,
        private val searchEvent: SearchViewReporter,
        private val searchPagingEvent: ListingsViewReporter,
        private val searchFacetingEvent: SearchViewAltReporter,
        private val recommenderListingsDisplayedEvent: RecommenderListingsDisplayedReporter,
        private val recommenderListingClickedEvent: RecommenderListingClickReporter,
        private val mobileNotificationOpenedEvent: NotificationReporter,
        private val customEvent: GenericEventReporter
) : EventReporter() {

    /**
     * Routed to ListingViewReporter.reportListingView, and the UUID returned is the one that
     * reporter produces.
     */
    override fun listingOafClicked(parentType: EventType, listingId: String): UUID {
        return listingOAFClickedEvent.reportListingView(
                parentType = parentType,
                listingId = listingId
        )
    }

    /**
     * Recorded through ListingDetailReporter.reportListingDetail.
     */
    override fun listingOafSent(parentType: EventType, listingId: String): UUID {
        return listingOAFSentEvent.reportListingDetail(
                parentType = parentType,
                listingId = listingId
        )
    }

    /**
     * A save is recorded via ListingPreviewReporter.reportListingPreview.
     */
    override fun listingSaved(parentType: EventType, listingId: String): UUID {
        return listingSaveEvent.reportListingPreview(
                parentType = parentType,
                listingId = listingId
        )
    }

    /**
     * A share goes to ListingImpressionReporter.reportImpression.
     */
    override fun listingShared(parentType: EventType, listingId: String): UUID {
        return listingShareWithOnMobileDeviceEvent.reportImpression(
                parentType = parentType,
                listingId = listingId
        )
    }

    /**
     * Recorded as a click by ListingClickReporter.reportClick.
     */
    override fun listingViewed(parentType: EventType, listingId: String): UUID {
        return listingViewEvent.reportClick(
                parentType = parentType,
                listingId = listingId
        )
    }

    /**
     * Takes a notification type string instead of an EventType parent, and both values go to
     * NotificationReporter.reportNotification.
     */
    override fun mobileNotificationOpened(notificationType: String, listingId: String): UUID {
        return mobileNotificationOpenedEvent.reportNotification(
                notificationType = notificationType,
                listingId = listingId
        )
    }

    /**
     * Both positions are forwarded as given, and no conversion between result-list and page
     * positions happens here.
     */
    override fun recommenderListingClicked(parentType: EventType, listingId: String, positionOnResultList: Int, positionOnPage: Int): UUID {
        return recommenderListingClickedEvent.reportRecommenderListingClick(
                parentType = parentType,
                listingId = listingId,
                positionOnResultList = positionOnResultList,
                positionOnPage = positionOnPage
        )
    }

    /**
     * sourceListingId may be null and is forwarded as is, together with the total and requested
     * counts and the similar listing ids.
     */
    override fun recommenderListingsDisplayed(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int>
    ): UUID {
        return recommenderListingsDisplayedEvent.reportRecommenderListingsDisplayed(
            parentType = parentType,
            sourceListingId = sourceListingId,
            requestor = requestor,
            mode = mode,
            numberOfTotalResults = numberOfTotalResults,
            numberOfTotalResultsRequested = numberOfTotalResultsRequested,
            similarListings = similarListings
        )
    }

    /**
     * Every argument except parentType is nullable and goes unchanged to
     * SearchViewReporter.reportSearchView.
     */
    override fun search(parentType: EventType,
                        what: String?,
                        where: String?,
                        radius: Int?,
                        numberOfTotalResults: Long?,
                        listingIds: Array<String>?,
                        params: Map<String, String>?
    ): UUID {
        return searchEvent.reportSearchView(
                parentType = parentType,
                what = what,
                where = where,
                radius = radius,
                numberOfTotalResults = numberOfTotalResults,
                listingIds = listingIds,
                params = params
        )
    }

    /**
     * Same arguments and method name as search, but sent to the SearchViewAltReporter. Faceting is
     * therefore told apart from a plain search by the reporter instance, not by a flag.
     */
    override fun searchFaceting(parentType: EventType,
                                what: String?,
                                where: String?,
                                radius: Int?,
                                numberOfTotalResults: Long?,
                                listingIds: Array<String>?,
                                params: Map<String, String>?
    ): UUID {
        return searchFacetingEvent.reportSearchView(
                parentType = parentType,
                what = what,
                where = where,
                radius = radius,
                numberOfTotalResults = numberOfTotalResults,
                listingIds = listingIds,
                params = params
        )
    }

    /**
     * Reports the listings view for the given ViewType through ListingsViewReporter, and
     * listingIds may be null.
     */
    override fun searchPaging(parentType: EventType,
                              viewType: ViewType,
                              listingIds: Array<String>?): UUID {
        return searchPagingEvent.reportListingsView(
                parentType = parentType,
                viewType = viewType,
                listingIds = listingIds
        )
    }
}
