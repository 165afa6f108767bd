/*
 * Builds analytics event objects for many user actions, each from the injected Application plus
 * the caller's arguments, so callers never need the Application themselves. Every create method
 * constructs one event, passes the Application as its first argument and returns it to the caller.
 * Most methods forward their arguments unchanged. The only other shared state is the
 * register/login source repository, which createLoginEvent reads at call time.
 * createCreateAlertEvent is the one method that also configures the event after constructing it.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import android.net.Uri
import com.stepstone.base.api.JobAlertApi
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.CompleteProfileContinueClickEvent
import com.stepstone.base.util.analytics.command.event.ContextualHintDisplayedEvent
import com.stepstone.base.util.analytics.command.event.ContinueWithFacebookClickEvent
import com.stepstone.base.util.analytics.command.event.ContinueWithGoogleClickEvent
import com.stepstone.base.util.analytics.command.event.CustomActionEvent
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.analytics.command.event.EmailIdentifiedEvent
import com.stepstone.base.util.analytics.command.event.FileUploadCompletedEvent
import com.stepstone.base.util.analytics.command.event.FileUploadFailEvent
import com.stepstone.base.util.analytics.command.event.InAppRatingRequestedEvent
import com.stepstone.base.util.analytics.command.event.JobUnsavedEvent
import com.stepstone.base.util.analytics.command.event.LogOutEvent
import com.stepstone.base.util.analytics.command.event.LoginButtonClickEvent
import com.stepstone.base.util.analytics.command.event.LoginFailedEvent
import com.stepstone.base.util.analytics.command.event.MoreResultsEvent
import com.stepstone.base.util.analytics.command.event.OpenAlertEvent
import com.stepstone.base.util.analytics.command.event.RecommendationsDisplayedEvent
import com.stepstone.base.util.analytics.command.event.RecommendationsRequestFailedEvent
import com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent
import com.stepstone.base.util.analytics.command.event.SCCreateAlertEvent
import com.stepstone.base.util.analytics.command.event.SCDeepLinkLaunchEvent
import com.stepstone.base.util.analytics.command.event.SCJobSavedEvent
import com.stepstone.base.util.analytics.command.event.SCLoginEvent
import com.stepstone.base.util.analytics.command.event.SearchEvent
import com.stepstone.base.util.analytics.command.event.SearchRefineEvent
import com.stepstone.base.util.analytics.command.event.SimilarListingsRecommenderEvent
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking2.SCSearchEventTrackingInfo
import search.tracking2.SearchMode
import search.tracking2.TrackingEventSource
import app.model.ListingModel
import app.notification2.NotificationTransferObject
import repository.RegisterLoginSourceRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCEventFactory(
    private val application: Application,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) {

    /**
     * Builds a DiscoverRecommendationsEvent from how many results came back versus how many were
     * requested, plus the returned listing ids; currentPage may be null and is forwarded as is.
     */
    fun createSimilarListingsShownEvent(
        numberOfResults: Int,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: DiscoverRecommendationsEvent.RecommendationSource,
        currentPage: String?
    ): DiscoverRecommendationsEvent =
        DiscoverRecommendationsEvent(
            application = application,
            currentPage = currentPage,
            numberOfResults = numberOfResults,
            numberOfResultsRequested = numberOfResultsRequested,
            similarListingIds = similarListingIds,
            recommenderType = recommenderType
        )

    /**
     * Arguments reach SCJobSavedEvent by position, so their order must match that constructor;
     * swapping two of the String? parameters would still compile but would record the values under
     * the wrong fields.
     */
    fun createJobSavedEvent(
        listingServerId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        source: TrackingEventSource,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        listingPerformance: Double?
    ): SCJobSavedEvent =
        SCJobSavedEvent(
            application,
            listingServerId,
            listingCountryCode,
            listingCategory,
            jobCompanyId,
            listingSector,
            source,
            searchAndListingTrackingInfo,
            listingPerformance
        )

    /**
     * Builds a JobUnsavedEvent for the listing's server id.
     */
    fun createJobUnsavedEvent(
        listingServerId: String,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        source: TrackingEventSource
    ): JobUnsavedEvent =
        JobUnsavedEvent(
            application = application,
            listingServerId = listingServerId,
            searchAndListingTrackingInfo = searchAndListingTrackingInfo,
            trackingSource = source
        )

    /**
     * Pairs the id of the listing the recommendations were made for with the counts and Int ids of
     * the recommended listings, all passed by name.
     */
    fun createSimilarListingsClickedEvent(
        sourceListingId: String,
        numberOfResults: Int,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: SimilarListingsRecommenderEvent.RecommenderScreen
    ): SimilarListingsRecommenderEvent =
        SimilarListingsRecommenderEvent(
            application = application,
            sourceListingId = sourceListingId,
            numberOfResults = numberOfResults,
            numberOfResultsRequested = numberOfResultsRequested,
            similarListingIds = similarListingIds,
            recommenderType = recommenderType
        )

    /**
     * Builds a MoreResultsEvent from the loaded page position, that page's listing ids and the
     * search mode, passed by position.
     */
    fun createSearchResultsPageEvent(
        loadedPagePosition: Int,
        listingIds: Array<String>,
        resultListScreenType: SearchMode
    ): MoreResultsEvent =
            MoreResultsEvent(application, loadedPagePosition, listingIds, resultListScreenType)

    /**
     * Builds a RecommendationsDisplayedEvent from the listing's server id and the position that
     * was clicked, passed by position.
     */
    fun createListingPositionClickedEvent(
        listingServerId: String,
        clickedPosition: Int
    ): RecommendationsDisplayedEvent =
        RecommendationsDisplayedEvent(application, listingServerId, clickedPosition)

    /**
     * Passes the whole ListingModel rather than single fields; tracking info and entry point may
     * be null.
     */
    fun createApplyOnlineClickedEvent(
        listing: ListingModel,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): SCApplyOnlineClickedEvent =
        SCApplyOnlineClickedEvent(
            application = application,
            listing = listing,
            searchAndListingTrackingInfo = searchAndListingTrackingInfo,
            entryPoint = entryPoint
        )

    /**
     * Builds a CompleteProfileContinueClickEvent that carries only the application.
     */
    fun createAppStartedEvent(): CompleteProfileContinueClickEvent =
        CompleteProfileContinueClickEvent(application)

    /**
     * The hint type string is passed through unchecked to ContextualHintDisplayedEvent.
     */
    fun createHintEvent(hintType: String): ContextualHintDisplayedEvent =
        ContextualHintDisplayedEvent(application, hintType)

    /**
     * Builds a ContinueWithFacebookClickEvent with no data besides the application.
     */
    fun createScreenViewedEvent(): ContinueWithFacebookClickEvent =
        ContinueWithFacebookClickEvent(application)

    /**
     * Builds a ContinueWithGoogleClickEvent with no data besides the application.
     */
    fun createNotificationEvent(): ContinueWithGoogleClickEvent =
        ContinueWithGoogleClickEvent(application)

    /**
     * This is the only method that configures the event after constructing it, so the caller
     * receives an event with its search alert already set.
     */
    fun createCreateAlertEvent(alertApi: JobAlertApi?): SCCreateAlertEvent {
        val scCreateAlertEvent = SCCreateAlertEvent(application)
        // alertApi may be null and is handed to setSearchAlert unchanged.
        scCreateAlertEvent.setSearchAlert(alertApi)
        return scCreateAlertEvent
    }

    fun createDeepLinkLaunchEvent(deepLinkUri: Uri): SCDeepLinkLaunchEvent =
        SCDeepLinkLaunchEvent(application, deepLinkUri)

    fun createFileUploadCompletedEvent(fileType: String): FileUploadCompletedEvent =
        FileUploadCompletedEvent(application, fileType)

    fun createFileUploadFailedEvent(fileType: String): FileUploadFailEvent =
        FileUploadFailEvent(application, fileType)

    /**
     * trackData defaults to a new empty mutable map on each call, so callers with no extra data
     * still send a map, and no default map is shared between events.
     */
    fun createTrackEvent(trackName: String, trackData: Map<String, String> = mutableMapOf()): CustomActionEvent =
        CustomActionEvent(application, trackName, trackData)

    fun createResultEvent(wasSuccessful: Boolean): InAppRatingRequestedEvent =
        InAppRatingRequestedEvent(application, wasSuccessful)

    fun createLoginButtonClickEvent(): LoginButtonClickEvent =
        LoginButtonClickEvent(application)

    /**
     * The login source is read from the repository each time this runs, so the event records the
     * source stored at that moment, not the one stored when the factory was created.
     */
    fun createLoginEvent(email: String): SCLoginEvent =
        SCLoginEvent(application, email, registerLoginSourceRepository.getLoginSource())

    fun createFailureEvent(failureType: String): LoginFailedEvent =
        LoginFailedEvent(application, failureType)

    /**
     * userJourneyPoint may be null; logoutType is required.
     */
    fun createLogoutEvent(logoutType: String, userJourneyPoint: String?): LogOutEvent =
        LogOutEvent(application, logoutType, userJourneyPoint)

    fun createOpenAlertEvent(notificationTransferObject: NotificationTransferObject): OpenAlertEvent =
        OpenAlertEvent(application, notificationTransferObject)

    /**
     * The parameters are renamed on the way through: errorType becomes the event's failureType.
     */
    fun createRecommenderErrorEvent(errorType: String, recommenderType: String): RecommendationsRequestFailedEvent =
        RecommendationsRequestFailedEvent(
            application = application,
            failureType = errorType,
            recommenderType = recommenderType
        )

    /**
     * Builds a SearchRefineEvent from the tracking info; createSearchCompletedEvent builds a
     * SearchEvent from the same type of input.
     */
    fun createSearchStartedEvent(searchEventTrackingInfo: SCSearchEventTrackingInfo): SearchRefineEvent =
        SearchRefineEvent(application, searchEventTrackingInfo)

    fun createSearchCompletedEvent(searchEventTrackingInfo: SCSearchEventTrackingInfo): SearchEvent =
        SearchEvent(application, searchEventTrackingInfo)

    /**
     * The email is passed to EmailIdentifiedEvent exactly as given.
     */
    fun createEmailEvent(email: String): EmailIdentifiedEvent =
        EmailIdentifiedEvent(application, email)
}
