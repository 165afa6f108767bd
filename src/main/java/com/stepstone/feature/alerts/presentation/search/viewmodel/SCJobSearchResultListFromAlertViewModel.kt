/*
 * Drives a job-results screen for one saved alert: it loads the alert, then pages through the
 * listings matching the alert's search criteria and publishes everything as a single ScreenState
 * through LiveData. The flow runs from onAlertEntered or openAlert through initializeAlert,
 * optionally an app-initialization step, then LoadAlertObserver, loadFirstPage and
 * FirstPageObserver; later pages go through loadNextPageIfAllowed and NextPageObserver, which
 * merge new data into what is already shown. Two pieces of mutable state are shared by all
 * callbacks: mutableScreenState, which holds what the view renders, and internalDataState, which
 * holds the page counter, the loaded alert and the tracking source. After the first page loads,
 * streams started by observeEvents and observeLoginEvents patch the shown offers and the login
 * flag in place. One-shot prompts triggered by saving jobs go out separately through
 * viewEventsLiveData.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import alert.SCSelectedOfferItemFromAlertModel
import app.contracts.StateSource
import app.model.ApplyStatusModel
import app.model.FilterChangeResult
import app.model.OfferModel
import app.model.ListingModel
import app.model.SearchResultsData
import app.model.SearchResultsModel
import app.notification2.NotificationTransferObject
import app.result.Result
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint.Alerts
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.presentation.OfferSavedStatusListener
import com.stepstone.base.presentation.PendingApplicationListFunctionality
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.base.util.rx.NoOpSubscriber
import io.reactivex.observers.DisposableSingleObserver
import optional.Optional
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import app.lifecycle2.SingleLiveEvent
import repository.AppIndexingRepository
import repository.EventTrackingRepository
import repository.ListingDetailsView
import search.tracking2.SCSearchEventTrackingInfo
import search.tracking2.SearchMode
import startup.InitParams
import toothpick.InjectConstructor

/**
 * Pending-application handling and saved-status listening are delegated to the injected helpers.
 * The class itself implements OfferResultListener, so that observeEvents can register it to
 * receive save outcomes through onOfferResult and onOfferError.
 */
@InjectConstructor
class SCJobSearchResultListFromAlertViewModel(private val pageViewTrackingRepository: ListingDetailsView,
                                              private val loadListingsUseCase: SCLoadAlertListingsUseCase,
                                              private val loadAlertUseCase: SCLoadAlertUseCase,
                                              private val initApplicationUseCase: SCInitApplicationUseCase,
                                              private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase,
                                              private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
                                              private val getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
                                              private val reloadJobsUseCase: SCReloadJobsUseCase,
                                              private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
                                              private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
                                              private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
                                              private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
                                              private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
                                              private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
                                              private val eventTrackingRepository: EventTrackingRepository,
                                              private val sessionUtil: SCSessionUtil,
                                              private val appIndexingRepository: AppIndexingRepository,
                                              private val savingOfferOnListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
                                              private val pendingApplicationListFunctionalityDelegate: PendingApplicationListFunctionality) : ViewModel(), PendingApplicationListFunctionality by pendingApplicationListFunctionalityDelegate, OfferSavedStatusListener by savingOfferOnListFunctionalityDelegate, OfferSavedStatusListener.OfferResultListener {
    // Ensures the login prompt is emitted at most once for the lifetime of this ViewModel; after
    // that, save clicks can only lead to the save-job prompt.
    private var loginPromptShown: Boolean = false

    // Every state change goes through setValue rather than postValue, so the observer callbacks
    // that write here must arrive on the main thread.
    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    // Replaced wholesale by initializeAlert and otherwise only changed through copy, so each field
    // update keeps the others intact.
    @VisibleForTesting
    internal var internalDataState = InternalDataState()

    // One-shot events such as prompts, kept apart from screenState so they are not replayed the
    // way a held state value would be.
    private val singleViewEvents = SingleLiveEvent<ViewEvent>()
    val screenStateLiveData: LiveData<ScreenState> by lazy { mutableScreenState }
    val viewEventsLiveData: LiveData<ViewEvent> by lazy { singleViewEvents }

    // Requests the page whose number is held in currentPage, using the alert's criteria. The alert
    // must already be loaded, otherwise the !! throws.
    private fun loadNextPage() {
        loadListingsUseCase.execute(NextPageObserver(), SCLoadAlertListingsUseCase.Params(internalDataState.alertModel!!.searchCriteriaModel,
                internalDataState.currentPage))
    }

    // Number of the next page to request: 0 until the first page succeeds, then 1, and it goes up
    // by one with each later page.
    val currentPage: Int
        get() = internalDataState.currentPage

    // Always requests page 0. FirstPageObserver then sets currentPage to 1, so the first
    // loadNextPage asks for page 1.
    private fun loadFirstPage() {
        loadListingsUseCase.execute(FirstPageObserver(), SCLoadAlertListingsUseCase.Params(internalDataState.alertModel!!.searchCriteriaModel, 0))
    }

    // The login prompt takes priority over the save-job prompt. With shouldShowPrompt true and no
    // prior login prompt, the login prompt fires and the save-job check is skipped for that click.
    private fun onSaveJobClicked(saveJobClicksCount: Int, shouldShowPrompt: Boolean) {
        if (!loginPromptShown && shouldShowPrompt) {
            loginPromptShown = true
            singleViewEvents.setValue(ViewEvent.ShowLoginPrompt)
        } else if (shouldShowSaveJobPrompt(saveJobClicksCount)) {
            singleViewEvents.setValue(ViewEvent.ShowSaveJobPrompt)
        }
    }

    // Reports a loaded first page as a search reload with unchanged filters, combining the alert's
    // stored criteria with the counts and listing IDs from the result.
    private fun trackSearchResults(searchResults: SearchResultsModel) {
        val alertSearchCriteria = internalDataState.alertModel!!.searchCriteriaModel
        val filtersInfo = recentSearchAlertFilterMapper.toRecentSearchFilters(alertSearchCriteria.filterCriteria)
        val searchSource = internalDataState.trackingSearchSource
        val totalItemsCount = searchResults.data.totalOffersSize
        val recommendedItemsCount = searchResults.data.allRecommendedOffersSize
        val mpsEnabled = searchResults.data.isMpsEnabled

        val trackingInfo = SCSearchEventTrackingInfo(
                alertSearchCriteria.what.description,
                alertSearchCriteria.what.type,
                alertSearchCriteria.buildQueryText(),
                alertSearchCriteria.radius,
                !alertSearchCriteria.sectorCriteria.isEmpty(),
                filtersInfo,
                searchResults.data.listingIds,
                totalItemsCount,
                recommendedItemsCount,
                SCLoadAlertListingsUseCase.getSortKey(),
                searchSource,
                mpsEnabled
        )
        eventTrackingRepository.trackSearchReloaded(FilterChangeResult.SAME_FILTERS, trackingInfo)
    }

    // Swaps one updated offer into the shown data and republishes the state with the same network
    // status. A screen state with search results must already exist, otherwise the !! throws.
    private fun updateListingItem(listingItemModel: OfferModel) {
        val currentScreenState = mutableScreenState.value!!
        val searchResults = currentScreenState.searchResults!!
        val data = searchResults.data
        val offers = data.updateOffers(listOf(listingItemModel))
        val newData = data.copy(offers.first, offers.third, offers.second)
        val newSearchResults = SearchResultsModel(searchResults.what!!, searchResults.where!!, newData)

        // allPagesLoaded comes from the existing data's lastPage. isLoggedIn is carried over
        // from the current state.
        mutableScreenState.setValue(ScreenState(newSearchResults, currentScreenState.networkStatus, data.isLastPage, currentScreenState.isLoggedIn))
    }

    // Discards any previous page counter and alert, keeping only the tracking source from the
    // entry point. It then shows a loading state with no results.
    private fun initializeAlert(alertId: String, entryPoint: Alerts, shouldInitApp: Boolean) {
        internalDataState = InternalDataState(trackingSearchSource = entryPoint.alertManagerName)
        mutableScreenState.setValue(ScreenState(null, Result.Loading))

        // The app-initialization step runs only when the caller asks for it and the entry point is
        // MultiplePushNotification. Every other combination loads the alert straight away.
        if (shouldInitApp && entryPoint == Alerts.MultiplePushNotification) {
            timber.log.Timber.d("Initializing application")
            initApplicationUseCase.execute(InitApplicationObserver(alertId), InitParams(false))
        } else {
            timber.log.Timber.d("App initialization not needed. Loading alert: $alertId")
            loadAlertUseCase.execute(LoadAlertObserver(), alertId)
        }
    }

    // Maps changed job IDs to the offers currently shown and asks for their persisted info. IDs
    // not on screen are skipped, and if no data is loaded yet an empty list is sent.
    private fun updateOffersWithPersistedInfo(jobsIds: List<String>) {
        val searchResultsData: SearchResultsData? = screenStateLiveData.value?.searchResults?.data
        val offers = ArrayList<OfferModel>()
        for (jobId in jobsIds) {
            val offer = searchResultsData?.findOfferByListingId(jobId)
            if (offer != null) {
                offers.add(offer)
            }
        }
        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), offers)
    }

    // Initializes only when no screen state exists yet, so a repeat call on a retained ViewModel
    // keeps the loaded results. The new-offers reset and open tracking still run whenever
    // shouldInitApp is true.
    fun onAlertEntered(alertId: String, entryPoint: Alerts, shouldInitApp: Boolean, notificationTransferObject: NotificationTransferObject?) {
        if (mutableScreenState.value == null) {
            initializeAlert(alertId, entryPoint, shouldInitApp)
        }
        if (shouldInitApp) {
            resetNewOffersCountForAlertUseCase.execute(params = alertId)
            // The open-alert event is tracked only when a notification object is passed.
            notificationTransferObject?.let {
                eventTrackingRepository.trackOpenAlert(it)
            }
        }
    }

    // Applies the save result to the list first. After the saved event is emitted, it asks whether
    // a prompt may be shown and hands that answer to onSaveJobClicked.
    override fun onOfferResult(listingItemModel: OfferModel, position: Int, saveJobClicksCount: Int) {
        updateListingItem(listingItemModel)

        emitEventSavedUseCase.executeWithAction {
            shouldShowPromptUseCase.executeWithSuccessAction {
                onSaveJobClicked(saveJobClicksCount, it)
            }
        }
    }

    // Releases every use case this class executes so that their callbacks stop writing to state
    // after the screen is gone. The saving delegate is disposed after super.onCleared.
    override fun onCleared() {
        loadListingsUseCase.dispose()
        loadAlertUseCase.dispose()
        initApplicationUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        getUpdatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        markListingAsSeenUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        super.onCleared()
        savingOfferOnListFunctionalityDelegate.dispose()
    }

    // Uses the alert's sinceDate through getSavedSearchId, falling back to 0 when no alert has
    // been loaded yet.
    fun buildOfferEventData(offer: OfferModel, listingIndex: Int, alertId: String): SCSelectedOfferItemFromAlertModel {
        val sinceDate = getSavedSearchId() ?: 0L
        return SCSelectedOfferItemFromAlertModel(listingIndex, alertId, sinceDate, offer)
    }

    // Starts the three update streams. The saved-jobs sync gets this instance as its listener,
    // which routes results into onOfferResult and onOfferError.
    fun observeEvents() {
        getUpdatedJobsIdsUseCase.execute(JobsIdsObserver())
        savingOfferOnListFunctionalityDelegate.startSavedJobsSync(this)
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    // While a page is loading, networkStatus is Loading, so repeated scroll calls are ignored
    // unless force is true. The new state keeps the shown results but takes the other ScreenState
    // fields from their defaults.
    fun loadNextPageIfAllowed(force: Boolean = false) {
        val previousScreenState = mutableScreenState.value
        if (shouldLoadNextPage(previousScreenState, force)) {
            mutableScreenState.setValue(ScreenState(previousScreenState!!.searchResults, Result.Loading))
            loadNextPage()
        }
    }

    // Shows on every fifth click while logged out. For example, counts 5 and 10 give true, 7 gives
    // false, and a count of 0 also passes the modulo test.
    private fun shouldShowSaveJobPrompt(saveJobClicksCount: Int): Boolean {
        return !isLoggedIn() && saveJobClicksCount % 5 == 0
    }

    // Returns the sinceDate from the loaded alert's criteria, or null before the alert has loaded.
    fun getSavedSearchId(): Long? {
        val alertModel = internalDataState.alertModel
        return alertModel?.let { it.searchCriteriaModel.sinceDate }
    }

    fun isLoggedIn(): Boolean {
        return sessionUtil.isLoggedIn()
    }

    fun observeLoginEvents() {
        listenForLoginEventUseCase.execute(LoginEventObserver())
    }

    // Always skips app initialization and reloads the alert from scratch, resetting the page
    // counter.
    fun openAlert(alertId: String, entryPoint: Alerts) {
        initializeAlert(alertId, entryPoint, false)
    }

    fun trackScreen(screenName: String?) {
        pageViewTrackingRepository.showTitle(screenName)
    }

    fun reloadJobs() {
        reloadJobsUseCase.execute()
    }

    override fun clearPendingApplications() {
        pendingApplicationListFunctionalityDelegate.clearPendingApplications()
    }

    // On a failed save, the offer's stored state is re-read so the list shows what is actually
    // persisted.
    override fun onOfferError(listingModel: ListingModel) {
        updateOffersWithPersistedInfo(listOf(listingModel.serverId))
    }


    // Example: Idle with pages remaining gives true; Loading with force false gives false; an
    // error status with force true gives true. That last case lets a forced call retry after a
    // failed page, because the failed page number was never advanced.
    private fun shouldLoadNextPage(screenState: ScreenState?, force: Boolean): Boolean {
        return screenState != null && !screenState.allPagesLoaded && (screenState.networkStatus == Result.Idle || force)
    }

    sealed class ViewEvent {
        object ShowSaveJobPrompt : ViewEvent()
        object ShowLoginPrompt : ViewEvent()
    }

    // Single render model for the view: searchResults is null while the alert itself is loading or
    // has failed, and networkStatus is one of Loading, Idle or an error.
    data class ScreenState(
            val searchResults: SearchResultsModel?,
            val networkStatus: Result,
            val allPagesLoaded: Boolean = false,
            val isLoggedIn: Boolean = false
    )

    // trackingSearchSource comes from the entry point's alertManagerName and is only used for
    // search tracking.
    data class InternalDataState(
            val currentPage: Int = 0,
            val alertModel: SCAlertModel? = null,
            val trackingSearchSource: String = ""
    )

    private inner class FirstPageObserver : NoOpSingleObserver<SearchResultsModel>() {
        override fun onError(throwable: Throwable) {
            timber.log.Timber.e(throwable, "Could not load first page of offers")
            // Keeps whatever results were already shown and attaches the error, leaving
            // currentPage at 0 so a forced retry requests page 0 again.
            val previousSearchResults = mutableScreenState.value?.searchResults?.copy()
            mutableScreenState.setValue(ScreenState(previousSearchResults, Result.error(throwable)))
        }

        override fun onSuccess(result: SearchResultsModel) {
            val alertFirstPage = 1
            timber.log.Timber.d("Loaded first page of offers.")
            // Set to 1 rather than incremented, because the request was for page 0 and the next
            // request must be page 1.
            internalDataState = internalDataState.copy(currentPage = alertFirstPage)

            mutableScreenState.setValue(ScreenState(result, Result.Idle, result.data.isLastPage))
            trackSearchResults(result)
        }
    }

    private inner class InitApplicationObserver(private val alertId: String) : NoOpCompletableObserver() {

        override fun onError(throwable: Throwable) {
            timber.log.Timber.e(throwable, "Could not initialize application")
            mutableScreenState.setValue(ScreenState(null, Result.error(throwable)))
        }

        /**
         * The alert is loaded only after initialization completes. On error, no alert load is
         * attempted.
         */
        override fun onComplete() {
            timber.log.Timber.d("Application initialized. Loading alert: $alertId")
            loadAlertUseCase.execute(LoadAlertObserver(), alertId)
        }
    }

    private inner class LoadAlertObserver : NoOpSingleObserver<SCAlertModel>() {

        override fun onError(throwable: Throwable) {
            timber.log.Timber.e(throwable, "Could not load alert")
            mutableScreenState.setValue(ScreenState(null, Result.error(throwable)))
        }

        override fun onSuccess(result: SCAlertModel) {
            timber.log.Timber.d("Alert loaded: $result")
            // The alert must be stored before loadFirstPage, which reads alertModel with !!.
            internalDataState = internalDataState.copy(alertModel = result)

            // Builds results that carry only the alert's what and query text, so the screen can
            // show the search terms while the first page is loading.
            val searchResults = SearchResultsModel(result.searchCriteriaModel.what, result.searchCriteriaModel.buildQueryText())
            mutableScreenState.setValue(ScreenState(searchResults, Result.Loading))

            loadFirstPage()
        }

    }

    private inner class NextPageObserver : NoOpSingleObserver<SearchResultsModel>() {

        override fun onError(throwable: Throwable) {
            timber.log.Timber.e(throwable, "Could not load next page of offers")
            val previousScreenState: SearchResultsModel? = mutableScreenState.value?.searchResults?.copy()
            mutableScreenState.setValue(ScreenState(previousScreenState, Result.error(throwable)))
        }

        override fun onSuccess(result: SearchResultsModel) {
            // Example: with currentPage at 1, page 1 was requested, so success sets currentPage to
            // 2 and tracks page number 2.
            val nextPageNumber = currentPage + 1
            timber.log.Timber.d("Loaded next page of offers. Page number: $nextPageNumber")
            internalDataState = internalDataState.copy(currentPage = nextPageNumber)
            val searchResults = mutableScreenState.value!!.searchResults!!
            val currentData = searchResults.data
            val resultData = result.data

            // Appends the new page to the existing data rather than replacing it; what and where
            // are taken from the new result.
            val newSearchResults = SearchResultsModel(result.what, result.where, currentData.merge(resultData))
            // allPagesLoaded follows the last-page flag of the newly loaded page, which stops
            // shouldLoadNextPage from requesting more.
            mutableScreenState.setValue(ScreenState(newSearchResults, Result.Idle, resultData.isLastPage))

            eventTrackingRepository.trackSearchResultsPage(nextPageNumber, resultData.listingIds.toTypedArray(), SearchMode.SEARCH)
        }

    }

    inner class JobsIdsObserver : NoOpSubscriber<List<String>>() {
        override fun onNext(jobsIds: List<String>) {
            // Ignores updates until the first page has loaded, since before then there are no
            // offers to match.
            if (currentPage > 0) {
                updateOffersWithPersistedInfo(jobsIds)
            }
        }

    }

    inner class PersistedInfoObserver : DisposableSingleObserver<List<OfferModel>>() {
        /**
         * Same merge as updateListingItem for a batch of offers, except the login flag is re-read
         * from the session instead of copied from the old state.
         */
        override fun onSuccess(litingItemModels: List<OfferModel>) {
            val currentScreenState = mutableScreenState.value!!

            val searchResults = currentScreenState.searchResults!!
            val data = searchResults.data
            val offers = data.updateOffers(litingItemModels)
            val newData = data.copy(offers.first, offers.third, offers.second)
            val newSearchResults = SearchResultsModel(searchResults.what!!, searchResults.where!!, newData)

            mutableScreenState.setValue(ScreenState(newSearchResults, currentScreenState.networkStatus, data.isLastPage, isLoggedIn()))
        }

        override fun onError(e: Throwable) {
            timber.log.Timber.e(e, "Could not fetch persisted info!")
        }

    }

    inner class LoginEventObserver : NoOpSubscriber<StateSource.State>() {
        override fun onNext(event: StateSource.State) {
            // Acts only when the session's login state differs from the event's enabled flag, and
            // then copies the session value into the screen state. A null state stays null.
            if (isLoggedIn() != event.enabled) {
                val screenState = mutableScreenState.getValue()
                mutableScreenState.setValue(screenState?.copy(isLoggedIn = isLoggedIn()))
            }
        }
    }

    inner class ApplyStatusObserver : NoOpSubscriber<Optional<ApplyStatusModel>>() {
        override fun onNext(applyStatusModel: Optional<ApplyStatusModel>) {
            // The status is only logged when present; a reload is triggered for every emission,
            // including an empty one.
            if (applyStatusModel.isPresent()) {
                timber.log.Timber.d("Apply status changed. Event: ${applyStatusModel.get()}. Refreshing offers.")
            }
            reloadJobs()
        }
    }

}
