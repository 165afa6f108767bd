/*
 * Turns each analytics call into a tracking command. Every method builds an event through
 * SCEventFactory and hands it straight to SCTrackerManager.sendCommand. Apart from those two
 * injected collaborators no state is kept, and no method needs another to have run first. Most
 * methods pass their arguments through unchanged. The rest fill in fixed event names or property
 * keys, defaults for absent data, or counts derived from arrays.
 */
package com.stepstone.base.data.service

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.analytics.command.event.SimilarListingsRecommenderEvent
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import app.model.FilterChangeResult
import app.model.ListingModel
import com.stepstone.base.db.model.ApplyMethod
import com.stepstone.base.db.model.DisplayMode
import repository.EventTrackingRepository
import search.tracking2.SCSearchEventTrackingInfo
import search.tracking2.SearchMode
import search.tracking2.TrackingEventSource
import search.tracking.SCSearchAndListingTrackingInfo
import app.notification2.NotificationTransferObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCEventFactory
) : EventTrackingRepository {

    /**
     * The when is used as an expression, so it must cover every FilterChangeResult value.
     * Unchanged filters report a completed search, and changed filters report a newly started one.
     */
    override fun trackSearchReloaded(reloadType: FilterChangeResult, searchEventTrackingInfo: SCSearchEventTrackingInfo) {
        trackerManager.sendCommand(
            when (reloadType) {
                FilterChangeResult.SAME_FILTERS -> eventFactory.createSearchCompletedEvent(searchEventTrackingInfo)
                FilterChangeResult.FILTERS_CHANGED -> eventFactory.createSearchStartedEvent(searchEventTrackingInfo)
            }
        )
    }

    override fun trackAppStarted() {
        trackerManager.sendCommand(eventFactory.createAppStartedEvent())
    }

    override fun trackEmail(email: String) {
        trackerManager.sendCommand(eventFactory.createEmailEvent(email))
    }

    override fun trackFileUploadCompleted(fileType: String) {
        trackerManager.sendCommand(eventFactory.createFileUploadCompletedEvent(fileType))
    }

    override fun trackFileUploadFailed(fileType: String) {
        trackerManager.sendCommand(eventFactory.createFileUploadFailedEvent(fileType))
    }

    override fun trackUnsaveOffer(
        listingServerId: String,
        searchAndListingInfo: SCSearchAndListingTrackingInfo?,
        source: TrackingEventSource
    ) {
        trackerManager.sendCommand(eventFactory.createJobUnsavedEvent(listingServerId, searchAndListingInfo, source))
    }

    override fun trackJobSaved(
        listingServerId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        searchAndListingInfo: SCSearchAndListingTrackingInfo?,
        source: TrackingEventSource,
        listingPerformance: Double?
    ) {
        // The factory takes source before searchAndListingInfo, the reverse of this method's
        // parameter order, so the two swap places here.
        trackerManager.sendCommand(
            eventFactory.createJobSavedEvent(
                listingServerId,
                listingCountryCode,
                listingCategory,
                jobCompanyId,
                listingSector,
                source,
                searchAndListingInfo,
                listingPerformance
            )
        )
    }

    /**
     * The saved-job event carries the server id, source and tracking info; the listing's other
     * fields have no place in it.
     */
    override fun trackSaveOffer(
        listingServerId: String,
        listingTitle: String?,
        companyName: String?,
        applyType: ApplyMethod?,
        listingLocalId: String?,
        searchAndListingInfo: SCSearchAndListingTrackingInfo?,
        source: TrackingEventSource,
        listingType: DisplayMode?
    ) {
        // Going by the argument order in trackJobSaved, the four nulls fill the country code,
        // category, company id and sector slots, and the last null fills the performance slot.
        trackerManager.sendCommand(
            eventFactory.createJobSavedEvent(listingServerId, null, null, null, null, source, searchAndListingInfo, null)
        )
    }

    override fun trackUnsaveListing(listingServerId: String) {
        // There is no listing context here, so the search info is null and the source is
        // TrackingEventSource.None.
        trackerManager.sendCommand(eventFactory.createJobUnsavedEvent(listingServerId, null, TrackingEventSource.None))
    }

    override fun trackListingPositionClicked(listingServerId: String, position: Int) {
        trackerManager.sendCommand(eventFactory.createListingPositionClickedEvent(listingServerId, position))
    }

    override fun trackLogin(email: String) {
        trackerManager.sendCommand(eventFactory.createLoginEvent(email))
    }

    override fun trackLogout(logoutType: String, logoutFrom: String?) {
        trackerManager.sendCommand(eventFactory.createLogoutEvent(logoutType, logoutFrom))
    }

    override fun trackNotification() {
        trackerManager.sendCommand(eventFactory.createNotificationEvent())
    }

    override fun trackFailure(failureType: String) {
        trackerManager.sendCommand(eventFactory.createFailureEvent(failureType))
    }

    override fun trackDeepLink(data: Uri) {
        trackerManager.sendCommand(eventFactory.createDeepLinkLaunchEvent(data))
    }

    override fun trackCompletePendingApplicationClick() {
        // The literal string is the event name the tracker receives, so editing it renames the
        // reported event. The same holds for every createTrackEvent call below.
        trackerManager.sendCommand(eventFactory.createTrackEvent("Complete Pending Application click"))
    }

    override fun trackProfileUpdate() {
        trackerManager.sendCommand(eventFactory.createTrackEvent("Profile update"))
    }

    override fun trackLoginButtonClick() {
        trackerManager.sendCommand(eventFactory.createLoginButtonClickEvent())
    }

    override fun trackAttractorDisplayed(attractorType: String) {
        // The displayed and clicked events use the same property key "attractor.type", which lets
        // the two be matched by attractor type.
        trackerManager.sendCommand(eventFactory.createTrackEvent(
            "Attractor Displayed", mapOf(
                "attractor.type" to attractorType
            )
        ))
    }

    override fun trackAttractorClicked(attractorType: String) {
        trackerManager.sendCommand(eventFactory.createTrackEvent(
            "Attractor Clicked", mapOf(
                "attractor.type" to attractorType
            )
        ))
    }

    override fun trackAttractorSeeMoreClicked() {
        trackerManager.sendCommand(eventFactory.createTrackEvent("Attractor See More Clicked"))
    }

    override fun trackSupportClicked() {
        trackerManager.sendCommand(eventFactory.createTrackEvent("Support Clicked"))
    }

    /**
     * The whole ListingModel is handed to the factory, unlike the save and unsave methods, which
     * pass separate listing fields.
     */
    override fun trackApplyOnlineClicked(
        listing: ListingModel,
        searchAndListingInfo: SCSearchAndListingTrackingInfo?,
        point: SCScreenEntryPoint?
    ) {
        trackerManager.sendCommand(
            eventFactory.createApplyOnlineClickedEvent(
                listing,
                searchAndListingInfo,
                point
            )
        )
    }

    override fun trackScreenViewed() {
        trackerManager.sendCommand(eventFactory.createScreenViewedEvent())
    }

    /**
     * listingIds is passed as given, so the event holds exactly the ids of the page that was
     * loaded.
     */
    override fun trackSearchResultsPage(
        loadedPagePosition: Int,
        listingIds: Array<String>,
        resultListScreenType: SearchMode
    ) {
        trackerManager.sendCommand(
            eventFactory.createSearchResultsPageEvent(
                loadedPagePosition,
                listingIds,
                resultListScreenType
            )
        )
    }

    override fun trackRecommenderError(failureType: String, recommenderType: String) {
        trackerManager.sendCommand(
            eventFactory.createRecommenderErrorEvent(
                failureType,
                recommenderType
            )
        )
    }

    override fun trackSimilarListingsShown(
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: DiscoverRecommendationsEvent.RecommendationSource,
        currentPage: String?
    ) {
        // The shown count is taken from the array size rather than from a parameter. Three ids
        // returned for a request of ten give a count of 3 and a requested value of 10.
        trackerManager.sendCommand(
            eventFactory.createSimilarListingsShownEvent(
                similarListingIds.size,
                numberOfResultsRequested,
                similarListingIds,
                recommenderType,
                currentPage
            )
        )
    }

    /**
     * This uses the generic named event, while shown and clicked recommendations have their own
     * factory methods.
     */
    override fun trackNoListingRecommendations() {
        trackerManager.sendCommand(eventFactory.createTrackEvent("No listing recommendations displayed"))
    }

    override fun trackSimilarListingsClicked(
        sourceListingId: String,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: SimilarListingsRecommenderEvent.RecommenderScreen
    ) {
        // The count comes from similarListingIds.size, as in trackSimilarListingsShown, and is
        // placed between the source listing id and the requested count.
        trackerManager.sendCommand(
            eventFactory.createSimilarListingsClickedEvent(
                sourceListingId,
                similarListingIds.size,
                numberOfResultsRequested,
                similarListingIds,
                recommenderType
            )
        )
    }

    override fun trackHint(hintTypeValue: String) {
        trackerManager.sendCommand(eventFactory.createHintEvent(hintTypeValue))
    }

    override fun trackResult(hasResults: Boolean) {
        trackerManager.sendCommand(eventFactory.createResultEvent(hasResults))
    }

    override fun trackOpenAlert(notificationTransferObject: NotificationTransferObject) {
        trackerManager.sendCommand(eventFactory.createOpenAlertEvent(notificationTransferObject))
    }
}
