/*
 * Analytics contract: every method returns Unit, so callers get no result or error signal back
 * from tracking. Most calls take plain ids, names, flags or counts. Listing-related calls can also
 * take search and listing tracking info, a TrackingEventSource and a screen entry point, and
 * several of these are nullable.
 */
package repository

import android.net.Uri
import app.model.FilterChangeResult
import app.model.ListingModel
import app.notification2.NotificationTransferObject
import com.stepstone.base.db.model.ApplyMethod
import com.stepstone.base.db.model.DisplayMode
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.analytics.command.event.SimilarListingsRecommenderEvent
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.SCSearchEventTrackingInfo
import search.tracking2.SearchMode
import search.tracking2.TrackingEventSource

interface EventTrackingRepository {
    fun trackSearchReloaded(reloadType: FilterChangeResult, searchEventTrackingInfo: SCSearchEventTrackingInfo)
    fun trackAppStarted()
    /**
     * trackEmail and trackLogin both take the email as a plain String.
     */
    fun trackEmail(email: String)
    fun trackFileUploadCompleted(fileType: String)
    fun trackFileUploadFailed(fileType: String)
    /**
     * Unlike trackUnsaveListing, which takes only the server id, this also takes nullable tracking
     * info and the event source.
     */
    fun trackUnsaveOffer(listingServerId: String, searchAndListingInfo: SCSearchAndListingTrackingInfo?, source: TrackingEventSource)
    /**
     * trackJobSaved and trackSaveOffer both take a server id, tracking info and a source, but
     * different details. This one takes country, category, company id, sector and performance.
     * trackSaveOffer takes title, company name, apply method, local id and display mode.
     */
    fun trackJobSaved(listingServerId: String, listingCountryCode: String?, listingCategory: String?, jobCompanyId: Long?, listingSector: String?, searchAndListingInfo: SCSearchAndListingTrackingInfo?, source: TrackingEventSource, listingPerformance: Double?)
    fun trackSaveOffer(listingServerId: String, listingTitle: String?, companyName: String?, applyType: ApplyMethod?, listingLocalId: String?, searchAndListingInfo: SCSearchAndListingTrackingInfo?, source: TrackingEventSource, listingType: DisplayMode?)
    fun trackUnsaveListing(listingServerId: String)
    fun trackListingPositionClicked(listingServerId: String, position: Int)
    fun trackLogin(email: String)
    fun trackLogout(logoutType: String, logoutFrom: String?)
    fun trackNotification()
    fun trackFailure(failureType: String)
    fun trackDeepLink(data: Uri)
    fun trackCompletePendingApplicationClick()
    fun trackProfileUpdate()
    fun trackLoginButtonClick()
    fun trackAttractorDisplayed(attractorType: String)
    fun trackAttractorClicked(attractorType: String)
    fun trackAttractorSeeMoreClicked()
    fun trackSupportClicked()
    fun trackApplyOnlineClicked(listing: ListingModel, searchAndListingInfo: SCSearchAndListingTrackingInfo?, point: SCScreenEntryPoint?)
    fun trackScreenViewed()
    /**
     * Listing ids here are a String array, unlike the Int arrays used by the similar-listings
     * calls.
     */
    fun trackSearchResultsPage(loadedPagePosition: Int, listingIds: Array<String>, resultListScreenType: SearchMode)
    fun trackRecommenderError(failureType: String, recommenderType: String)
    /**
     * Similar listing ids are Array<Int>, while the other listing ids in this interface are
     * Strings.
     */
    fun trackSimilarListingsShown(numberOfResultsRequested: Int, similarListingIds: Array<Int>, recommenderType: DiscoverRecommendationsEvent.RecommendationSource, currentPage: String?)
    fun trackNoListingRecommendations()
    fun trackSimilarListingsClicked(sourceListingId: String, numberOfResultsRequested: Int, similarListingIds: Array<Int>, recommenderType: SimilarListingsRecommenderEvent.RecommenderScreen)
    fun trackHint(hintTypeValue: String)
    fun trackResult(hasResults: Boolean)
    fun trackOpenAlert(notificationTransferObject: NotificationTransferObject)
}
