/*
 * Drives a job search result screen: it fetches pages of offers for the current search parameters,
 * appends them to one screen state, and turns that state into LiveData for visibility, error text,
 * icons and header labels. Each emission of the search-params stream clears the results and starts
 * a fresh first-page fetch; loadNextPage then appends pages until the last one. Saved, seen and
 * apply-status callbacks patch single offers inside the loaded list without refetching. One-shot
 * navigation and dialog requests go through a SingleLiveEvent. Tracking calls are made as each
 * page response arrives.
 */
package com.stepstone.feature.resultlist.presentation

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.common.extension.increment as toTrackingIndex
import com.stepstone.base.core.common.extension.toVisibleOrGone as toVisibleGone
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.presentation.OfferSavedStatusListener
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase
import com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.FilterChangeResult
import app.model.OfferModel
import app.model.ListingModel
import app.model.SCSearchCriteriaModel
import app.model.SearchParams
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking.result as createSearchAndListingTrackingInfo
import app.drawable2.DrawableIds
import resources.R as StringResources
import search.tracking2.TrackingEventSource
import search.tracking2.SCSearchEventTrackingInfo
import search.tracking2.SearchMode
import repository.EventTrackingRepository
import repository.ListingDetailsView
import app.joblist.JobSearchListModel
import app.joblist.ListType
import listeners.ActionListener
import app.network.errors.ApiError as RequestException
import timber.log.Timber
import app.lifecycle2.SingleLiveEvent
import app.offers.ListRow
import app.offers.OfferType
import toothpick.InjectConstructor

/**
 * Toothpick builds this through its constructor. The class also implements both saved-offer
 * listener interfaces so the saving delegate can report results back into the list.
 */
@InjectConstructor
class JobSearchResultViewModel(
    private val getRecentSearchCriteriaUseCase: GetRecentSearchCriteriaUseCase,
    private val observeSearchParamsUseCase: ObserveSearchParamsUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val fetchSearchOffersUseCase: FetchSearchOffersUseCase,
    private val reloadAttractorUseCase: ReloadAttractorUseCase,
    private val getRecentSearchUseCase: SCGetRecentSearchUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
    private val provideEmptyListMessageDelegate: ProvideEmptyListMessageDelegate,
    private val criteriaLabelUtil: SCCriteriaLabelUtil,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val savingOfferOnListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val hapticFeedback: HapticFeedback,
    private val eventTrackingRepository: EventTrackingRepository,
    private val pageViewTrackingRepository: ListingDetailsView,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val updateRecentSearchShortcutUseCase: UpdateRecentSearchShortcutUseCase,
    private val updateOrSaveOfferAsSeenUseCase: UpdateOrCreateOfferInDbUseCase,
    private val setSearchSourceUseCase: SetSearchSourceUseCase,
    private val getSearchSourceUseCase: GetSearchSourceUseCase,
    private val getUpdatedApplyStatusListingUseCase: GetUpdatedApplyStatusListingUseCase,
    private val resultListEventTrackingRepository: ActionListener,
    private val searchBarExperiment: ResultListSearchBarExperiment,
) : ViewModel(), OfferSavedStatusListener, OfferSavedStatusListener.OfferResultListener {

    // Set from the response's isLastPage, so it is true once the final page has arrived, which
    // makes loadNextPage a no-op. resetState and clearSearchResults set it back to false.
    private var isSearchInProgress = false
    // Makes ViewEvent.InitialLoad fire at most once for the life of this ViewModel.
    private var hasInitialLoadBeenRequested = false

    // Carries one-shot events to the view, so a consumed event is not redelivered, for example
    // after rotation.
    private val viewActionSubject = SingleLiveEvent<ViewEvent>()

    // Lazy because mutableScreenState is declared on the next line; an eager initializer would run
    // before that field is set and read null.
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }
    // The single source of truth for the list. It is replaced wholesale on errors, zero results
    // and clears, copied on loading and item patches, and appended to on each loaded page.
    private val mutableScreenState = MutableLiveData(ScreenState(SearchStatus.IDLE))
    private val searchParamsSource = MutableLiveData<SCSearchCriteriaModel>()
    // Header labels for the current search. A new criteria value keeps the last known jobsCount
    // and rebuilds the labels around it. A null value, posted by clearSearchResults, resets the
    // labels to empty strings and a null count.
    private val sCSearchCriteriaModelMediatorLiveData = MediatorLiveData<DisplayableCriteria>().apply {
        value = DisplayableCriteria()
        addSource(searchParamsSource) { searchCriteria ->
            value = if (searchCriteria != null) {
                // The mediator is reached through its own public getter. If its value were ever
                // null, the result would stay null.
                displayableCriteria.value?.let { criteria ->
                    criteria.copy(
                        what = criteriaLabelUtil.getLabelWithCount(searchCriteria.what, criteria.jobsCount),
                        where = criteriaLabelUtil.getJobLocationLabel(searchCriteria)
                    )
                }
            } else {
                DisplayableCriteria()
            }
        }
    }
    // Read-only view of the criteria posted by fetchOffers. It is null between a clear and the
    // next fetch.
    val searchParams: LiveData<SCSearchCriteriaModel> by lazy { searchParamsSource }
    val runningState: LiveData<Boolean> = Transformations.map(screenState) { it.searchStatus == SearchStatus.RUNNING }
    val zeroResultsState: LiveData<Boolean> = Transformations.map(screenState) { it.searchStatus == SearchStatus.ZERO_RESULTS }
    // Recomputed whenever the header criteria change, but it reads the message input from
    // searchParams. It yields null while no criteria are posted.
    val zeroResultsJobMessage: LiveData<SpannableString?> = Transformations.map(displayableCriteria) {
        searchParams.value?.let { criteria -> provideEmptyListMessageDelegate.createMessage(criteria) }
    }
    val generalErrorVisible: LiveData<Boolean> = Transformations.map(screenState) {
        it.searchStatus == SearchStatus.NO_CONNECTION || it.searchStatus == SearchStatus.GENERAL_ERROR
    }
    // Any status other than NO_CONNECTION maps to the generic message, so the value only matters
    // while generalErrorVisible is true.
    val errorMessageRes: LiveData<Int> = Transformations.map(screenState) {
        if (it.searchStatus == SearchStatus.NO_CONNECTION) StringResources.string.error_internet_connection_details
        else StringResources.string.generic_error_retry_something_went_wrong
    }
    val errorIconRes: LiveData<Int> = Transformations.map(screenState) {
        if (it.searchStatus == SearchStatus.NO_CONNECTION) DrawableIds.ic_result_list_no_internet_connection_72dp
        else DrawableIds.ic_result_list_error_64dp
    }
    // Visible only when the search-bar experiment is on and a result, either a list or zero
    // results, has arrived. Otherwise the list is GONE.
    val listVisible: LiveData<Int> = Transformations.map(screenState) {
        (searchBarExperiment.isEnabled &&
            (it.searchStatus == SearchStatus.LIST_LOADED || it.searchStatus == SearchStatus.ZERO_RESULTS)).toVisibleGone()
    }
    // Read once at construction, so a later change to the experiment flag does not affect this
    // value.
    val searchBarValue: Int = searchBarExperiment.isEnabled.toVisibleGone()

    // Same feed as the mediator above, but with plain job and location labels and no result count.
    // It too resets to empty on a null criteria.
    private val sourceSearchCriteriaLabels = MediatorLiveData<DisplayableCriteria>().apply {
        value = DisplayableCriteria()
        addSource(searchParamsSource) { searchCriteria ->
            value = if (searchCriteria != null) {
                searchCriteriaLabels.value?.copy(
                    what = criteriaLabelUtil.getJobLabel(searchCriteria),
                    where = criteriaLabelUtil.getJobLocationLabel(searchCriteria)
                )
            } else {
                DisplayableCriteria()
            }
        }
    }

    val displayableCriteria: LiveData<DisplayableCriteria> get() = sCSearchCriteriaModelMediatorLiveData
    val searchCriteriaLabels: LiveData<DisplayableCriteria> get() = sourceSearchCriteriaLabels

    // Reads straight from the use case rather than from searchParams, so it still returns criteria
    // while the LiveData is cleared to null.
    fun getLatestSearchParams(): SCSearchCriteriaModel = searchParamsUseCase.getCriteria()

    init {
        // Registers this ViewModel as the listener for saved-job sync, which leads to
        // onOfferResult and onOfferError.
        savingOfferOnListFunctionalityDelegate.startSavedJobsSync(this, TrackingEventSource.Search)

        // Each updated listing patches the apply type and status of the matching offer. Empty
        // results are skipped.
        getUpdatedApplyStatusListingUseCase.executeWithActions(null, { updatedListing ->
            updatedListing.orNull()?.let { listing ->
                updateOfferInList(listing.serverId, listing.applyType, listing.applyStatus)
            }
        })

        // Every change of search params discards the current results and labels, and cancels a
        // fetch still running for earlier params, before the first page of the new search is fetched.
        observeSearchParamsUseCase.executeWithActions(onNextAction = { searchParams ->
            clearSearchResults()
            fetchSearchOffersUseCase.dispose()
            if (!isLoadingOrInProgress()) {
                showLoading()
                fetchOffers(
                    searchParams = searchParams,
                    reloadType = searchParamsUseCase.getSearchChangeType()
                )
            }
        })
    }

    // Patches one offer in place. The list is copied, the first Offer row with this id is
    // replaced, and state is republished only when the row actually changed, so repeated identical
    // updates cause no emission. An unknown id or a null state leaves everything untouched.
    private fun updateOfferInList(
        offerId: String,
        applyType: ApplyType?,
        applyStatusModel: ApplyStatusModel?,
    ) {
        val screenState = screenState.value ?: return
        val items = screenState.searchResults.toMutableList()

        val targetItem = items.filterIsInstance<ListRow.Offer>()
            .find { it.itemModel.id == offerId } ?: return

        val index = items.indexOf(targetItem)
        val newItem = targetItem.copy(
            itemModel = targetItem.itemModel.copy(
                applyType = applyType,
                applyStatus = applyStatusModel
            )
        )

        if (items[index] != newItem) {
            items[index] = newItem
            // The local val shadows the property, so this. is needed to copy the live state. This
            // copy keeps the status and isFullyLoaded flag.
            mutableScreenState.value = this.screenState.value?.copy(searchResults = items)
        }
    }

    // Same copy-find-replace pattern as updateOfferInList, applied to the seen flag.
    private fun setOfferViewedInList(offerId: String, isViewed: Boolean) {
        val screenState = screenState.value ?: return
        val items = screenState.searchResults.toMutableList()

        val targetItem = items.filterIsInstance<ListRow.Offer>()
            .find { it.itemModel.id == offerId } ?: return

        val index = items.indexOf(targetItem)
        val newItem = targetItem.copy(itemModel = targetItem.itemModel.copy(isAlreadySeen = isViewed))
        if (items[index] != newItem) {
            items[index] = newItem
            mutableScreenState.value = this.screenState.value?.copy(searchResults = items)
        }
    }

    // Same pattern for the saved star. It is used both to confirm a toggle and to roll it back.
    private fun setOfferStarredInList(offerId: String, isStarred: Boolean) {
        val screenState = screenState.value ?: return
        val items = screenState.searchResults.toMutableList()

        val targetItem = items.filterIsInstance<ListRow.Offer>()
            .find { it.itemModel.id == offerId } ?: return

        val index = items.indexOf(targetItem)
        val newItem = targetItem.copy(itemModel = targetItem.itemModel.copy(isSaved = isStarred))

        if (items[index] != newItem) {
            items[index] = newItem
            mutableScreenState.value = this.screenState.value?.copy(searchResults = items)
        }
    }

    // Puts the star back to the saved state the listing reports, undoing the optimistic toggle in
    // the list.
    override fun onOfferError(listingModel: ListingModel) {
        setOfferStarredInList(listingModel.serverId, listingModel.isSaved)
    }

    override fun changeOfferSavedStatus(model: OfferModel?, offerPosition: Int, trackingInfo: SCSearchAndListingTrackingInfo?) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(model, offerPosition, trackingInfo)
    }

    // The three steps run in sequence: the star is updated first, then the saved event is emitted,
    // and only after that completes is the prompt check run. A true result can trigger InitialLoad
    // at most once.
    override fun onOfferResult(listingItemModel: OfferModel, offerPosition: Int, searchResultPolicy: Int) {
        setOfferStarredInList(listingItemModel.id, listingItemModel.isSaved)
        emitEventSavedUseCase.executeWithAction {
            shouldShowPromptUseCase.executeWithSuccessAction { shouldShowPrompt ->
                if (shouldShowPrompt) {
                    markInitialLoadRequested()
                }
            }
        }
    }

    // Appends the next page. The call is ignored while a fetch is RUNNING or after the last page
    // has arrived.
    fun loadNextPage() {
        if (isLoadingOrInProgress()) return

        showLoading()
        fetchOffers(
            searchParams = searchParamsUseCase.getSearchParams(),
            reloadType = searchParamsUseCase.getSearchChangeType()
        )
    }

    // Unlike loadNextPage, this skips the in-progress guard and replaces the list with the
    // reloaded items instead of appending. It also skips the header-label update and the page
    // tracking that fetchOffers performs.
    fun reloadFirstPage() {
        showLoading()

        reloadAttractorUseCase.executeWithActions(
            params = getLatestSearchParams(),
            successAction = { searchModel ->
                isSearchInProgress = searchModel.isLastPage
                searchParamsUseCase.setPage(searchModel.page)

                if (searchModel.items.isEmpty()) {
                    // Empty results go through showZeroResults, which drops the list and zeroes
                    // the header count.
                    showZeroResults(getLatestSearchParams())
                } else {
                    mutableScreenState.value = ScreenState(
                        searchStatus = SearchStatus.LIST_LOADED,
                        searchResults = searchModel.items,
                        isFullyLoaded = searchModel.isLastPage
                    )
                }
            },
            errorAction = {
                Timber.d(it)
                if (it is RequestException && it.volleyError is com.android.volley.NoConnectionError) {
                    // Only a Volley NoConnectionError inside the API error counts as offline.
                    // Every other failure shows the general error.
                    showNoConnection()
                } else {
                    showGeneralError()
                }
            }
        )
    }

    // Disposes every use case it started, so no callback can touch LiveData after the ViewModel is
    // gone.
    override fun onCleared() {
        super.onCleared()
        fetchSearchOffersUseCase.dispose()
        reloadAttractorUseCase.dispose()
        getRecentSearchUseCase.dispose()
        checkIfAlertLimitReachedUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        updateRecentSearchShortcutUseCase.dispose()
        updateOrSaveOfferAsSeenUseCase.dispose()
        getUpdatedApplyStatusListingUseCase.dispose()
        getRecentSearchCriteriaUseCase.dispose()
        observeSearchParamsUseCase.dispose()
    }

    // The listing is stored as seen first. The list row is marked seen only in that call's action.
    fun updateListing(listingModel: ListingModel) {
        updateOrSaveOfferAsSeenUseCase.executeWithAction(
            listingModel.copy(wasSeen = true)
        ) {
            setOfferViewedInList(listingModel.serverId, true)
        }
    }

    // Clearing sets the status to IDLE and the flag to false, so the loadNextPage guard always
    // passes here. The fetch uses whatever params the use case currently holds.
    fun restartSearch() {
        clearSearchResults()
        loadNextPage()
    }

    fun setSearchSource(source: String) {
        setSearchSourceUseCase.setSearchSource(source)
    }

    fun trackStaticBanner() = eventTrackingRepository.trackAttractorClicked("static_banner")

    fun trackRecommendationTap() = eventTrackingRepository.trackAttractorClicked("recommendation")

    fun handleOfferClick(offer: ListRow.Offer) {
        when (offer.offerType) {
            OfferType.ATTRACTOR_BAIT -> eventTrackingRepository.trackAttractorClicked("recommendation")
            OfferType.ATTRACTOR_BAIT_FAKE -> eventTrackingRepository.trackAttractorClicked("fake_recommendation")
            else -> Unit
        }
    }
    fun trackScreenView() {
        eventTrackingRepository.trackScreenViewed()
    }

    fun trackSearchAction() = eventTrackingRepository.trackCompletePendingApplicationClick()

    fun trackResultListView() = resultListEventTrackingRepository.onCancel()

    // The position is passed through the increment extension, imported as toTrackingIndex, before
    // tracking.
    fun trackListingPosition(listingServerId: String, position: Int) {
        eventTrackingRepository.trackListingPositionClicked(listingServerId, position.toTrackingIndex())
    }

    fun trackResultListAction() = resultListEventTrackingRepository.onHide()

    fun trackEntryPoint(entryPoint: SCSearchResultsScreenEntryPoint) {
        pageViewTrackingRepository.showTitle(entryPoint.getSourceKey())
    }

    // Blocks new page requests while a fetch is RUNNING or once the last page is in.
    private fun isLoadingOrInProgress(): Boolean =
        screenState.value?.searchStatus == SearchStatus.RUNNING || isSearchInProgress

    // Loads the stored recent criteria and hands them to the params use case.
    fun saveSearchParams() {
        getRecentSearchCriteriaUseCase.executeWithSuccessAction { searchCriteria ->
            searchParamsUseCase.updateCriteria(searchCriteria)
        }
    }

    fun getViewActions(): SingleLiveEvent<ViewEvent> = viewActionSubject

    // Haptic feedback plays only when saving, not when unsaving. Tracking info is built only when
    // frontScreen is true.
    fun onSaveToggled(model: OfferModel, categoryFilter: Int, frontScreen: Boolean) {
        val trackingInfo = if (frontScreen) createSearchAndListingTrackingInfo() else null
        if (!model.isSaved) {
            hapticFeedback.playClick()
        }
        changeOfferSavedStatus(model, categoryFilter, trackingInfo)
    }

    // When the limit is reached the view is asked to show the rating prompt. Otherwise the recent
    // search is loaded. A failed check shows an error. postValue keeps this safe from background
    // callbacks.
    fun checkAlertLimit() {
        checkIfAlertLimitReachedUseCase.executeWithActions(null, { isLimitReached ->
            if (isLimitReached) {
                viewActionSubject.postValue(ViewEvent.ShowRatingPrompt)
            } else {
                loadRecentSearch()
            }
        }, {
            viewActionSubject.postValue(ViewEvent.ShowError)
        })
    }

    // Uses setValue, so this must run on the main thread.
    private fun markInitialLoadRequested() {
        if (!hasInitialLoadBeenRequested) {
            hasInitialLoadBeenRequested = true
            viewActionSubject.value = ViewEvent.InitialLoad
        }
    }

    // A fresh state drops the loaded rows. Clearing the flag lets a later loadNextPage retry.
    private fun showGeneralError() {
        mutableScreenState.value = ScreenState(searchStatus = SearchStatus.GENERAL_ERROR)
        resetState()
    }

    private fun showNoConnection() {
        mutableScreenState.value = ScreenState(searchStatus = SearchStatus.NO_CONNECTION)
        resetState()
    }

    // Only true triggers the shortcut update. handleSearchResult passes page == 0, so page 0
    // updates the shortcut and page 2 does nothing.
    private fun updateSearchInProgressFlag(isInProgress: Boolean) {
        isInProgress.takeIf { it }?.let {
            updateRecentSearchShortcutUseCase.executeWithAction {}
        }
    }

    // Copies the current state so the already loaded rows stay visible while the next page loads.
    private fun showLoading() {
        mutableScreenState.value = mutableScreenState.value?.copy(searchStatus = SearchStatus.RUNNING)
    }

    private fun resetState() {
        this.isSearchInProgress = false
    }

    // Drops the loaded results and the current criteria before a new search starts.
    private fun clearSearchResults() {
        isSearchInProgress = false
        // setValue makes the IDLE state visible at once to isLoadingOrInProgress. The criteria
        // reset is posted and reaches observers later.
        mutableScreenState.value = ScreenState(SearchStatus.IDLE, emptyList())
        searchParamsSource.postValue(null)
    }

    private fun selectCriteria(criteriaId: Int) {
        viewActionSubject.postValue(ViewEvent.CriteriaSelected(criteriaId))
    }

    // The criteria are posted before the request so the header labels update right away. On
    // success the order is: tracking, then the last-page flag, then the stored page, then the
    // empty-or-append branch.
    private fun fetchOffers(searchParams: SearchParams, reloadType: FilterChangeResult) {
        searchParamsSource.postValue(searchParams.searchCriteriaModel)
        fetchSearchOffersUseCase.executeWithActions(
            searchParams,
            { searchResult ->
                handleSearchResponse(searchParams, searchResult, reloadType)
                isSearchInProgress = searchResult.isLastPage
                searchParamsUseCase.setPage(searchResult.page)
                if (searchResult.items.isEmpty()) {
                    showZeroResults(searchParams.searchCriteriaModel)
                } else {
                    handleSearchResult(searchParams.searchCriteriaModel, searchResult)
                }
            },
            { error ->
                Timber.e(error, "Fetching offers failed")
                if (error is RequestException && error.volleyError is com.android.volley.NoConnectionError) {
                    showNoConnection()
                } else {
                    showGeneralError()
                }
            }
        )
    }

    // Replaces the state without rows. The flag reset allows a new page request for other params.
    private fun showZeroResults(searchCriteria: SCSearchCriteriaModel) {
        // Sets the count to zero and the label to this search's, so the header no longer shows the
        // previous search's number.
        sCSearchCriteriaModelMediatorLiveData.value = sCSearchCriteriaModelMediatorLiveData.value?.copy(
            what = criteriaLabelUtil.getLabelWithCount(searchCriteria.what, 0),
            jobsCount = 0
        )
        mutableScreenState.value = ScreenState(searchStatus = SearchStatus.ZERO_RESULTS)
        resetState()
    }

    // Rebuilds the header with this page's total. For example, 20 loaded rows plus 20 new ones
    // give 40 rows with isFullyLoaded taken from this response.
    private fun handleSearchResult(
        searchParams: SCSearchCriteriaModel,
        searchResult: JobSearchListModel,
    ) {
        sCSearchCriteriaModelMediatorLiveData.postValue(
            DisplayableCriteria(
                what = criteriaLabelUtil.getLabelWithOptionalCount(searchParams.what, searchResult.allMainOffersSize),
                where = criteriaLabelUtil.getJobLocationLabel(searchParams),
                jobsCount = searchResult.allMainOffersSize.toInt()
            )
        )

        // The current rows are the base. After a clear this is an empty list, so the first page
        // starts fresh.
        val updatedResults = mutableScreenState.value?.searchResults?.toMutableList() ?: mutableListOf()
        updatedResults.addAll(searchResult.items)

        mutableScreenState.value = ScreenState(SearchStatus.LIST_LOADED, updatedResults, searchResult.isLastPage)

        updateSearchInProgressFlag(searchResult.page == 0)
    }

    // Only a present recent search selects criteria. An absent one, like a failed call, shows an
    // error.
    private fun loadRecentSearch() {
        getRecentSearchUseCase.executeWithActions(null, { recentSearch ->
            if (recentSearch.isPresent()) {
                selectCriteria(recentSearch.get().searchId)
            } else {
                viewActionSubject.postValue(ViewEvent.ShowError)
            }
        }, {
            viewActionSubject.postValue(ViewEvent.ShowError)
        })
    }

    private fun trackSearchPage(
        searchParams: SearchParams,
        searchResult: JobSearchListModel,
        reloadType: FilterChangeResult,
    ) {
        eventTrackingRepository.trackSearchReloaded(reloadType, searchParams.toTrackingModel(searchResult))
    }

    // Builds the search tracking record from these params. Offer ids exclude rows of type
    // USER_RECOMMENDATION, and the total comes from allMainOffersSize.
    private fun SearchParams.toTrackingModel(searchResultModel: JobSearchListModel): SCSearchEventTrackingInfo =
        SCSearchEventTrackingInfo(
            searchCriteriaModel.what.id,
            searchCriteriaModel.what.type,
            searchCriteriaModel.where,
            searchCriteriaModel.radius,
            searchCriteriaModel.filterItems.isNotEmpty(),
            recentSearchAlertFilterMapper.toRecentSearchFilters(searchCriteriaModel.criteria),
            searchResultModel.items
                .filterIsInstance<ListRow.Offer>()
                .filter { it.offerType != OfferType.USER_RECOMMENDATION }
                .map { it.itemModel.id },
            searchResultModel.allMainOffersSize,
            0L,
            sortKey,
            getSearchSourceUseCase.getSearchSource(),
            false
        )

    // Reports at most REQUIRED_RECOMMENDATIONS_VISIBLE ids from the response's offer rows.
    private fun trackRecommendationsShown(offers: List<ListRow.Offer>) {
        eventTrackingRepository.trackSimilarListingsShown(
            numberOfResultsRequested = REQUIRED_RECOMMENDATIONS_VISIBLE,
            similarListingIds = offers.toRecommendationIds(),
            recommenderType = DiscoverRecommendationsEvent.RecommendationSource.ZERO_RESULTS,
            currentPage = null
        )
    }

    // Takes the first seven offers and parses their ids. If any id is not numeric, the whole array
    // is empty: ["12","34"] gives [12, 34], while ["12","ab"] gives [].
    private fun List<ListRow.Offer>.toRecommendationIds(): Array<Int> = try {
        take(REQUIRED_RECOMMENDATIONS_VISIBLE).map { it.itemModel.id.toInt() }
    } catch (error: NumberFormatException) {
        emptyList<Int>()
    }.toTypedArray()

    // Runs before the state update for every successful fetch. Params with active criteria are
    // tracked as a search reload; others are tracked as a results page. Attractor and
    // ListTypeThird responses add their own events.
    private fun handleSearchResponse(
        searchParams: SearchParams,
        searchResult: JobSearchListModel,
        reloadType: FilterChangeResult,
    ) {
        if (isRunning()) {
            trackSearchPage(searchParams, searchResult, reloadType)
        } else {
            trackRecommendationsDisplayed(searchParams, searchResult)
        }
        (searchResult.listType as? ListType.AttractorListType)?.attractorType?.key?.let { attractorId ->
            trackAttractorShown(attractorId)
        }

        if (searchResult.listType == ListType.ListTypeThird) {
            val offers = searchResult.items.filterIsInstance<ListRow.Offer>()
            trackRecommendationsShown(offers)
        }

    }

    private fun trackAttractorShown(attractorId: String) {
        eventTrackingRepository.trackAttractorDisplayed(attractorId)
    }

    // True when the params use case reports active criteria. This chooses which tracking path a
    // response takes.
    fun isRunning(): Boolean = searchParamsUseCase.hasActiveCriteria()

    // Tracks the page being loaded, passed through the increment extension, together with every
    // offer id in the response.
    private fun trackRecommendationsDisplayed(
        searchParams: SearchParams,
        searchResult: JobSearchListModel,
    ) {
        eventTrackingRepository.trackSearchResultsPage(
            searchParams.pageToLoad.toTrackingIndex(),
            searchResult.items
                .filterIsInstance<ListRow.Offer>()
                .map { it.itemModel.id }
                .toTypedArray(),
            SearchMode.SEARCH
        )
    }

    // Header labels. jobsCount stays null until a count is known, and the mediator reuses it when
    // the criteria change.
    data class DisplayableCriteria(
        val what: String = "",
        val where: String = "",
        val jobsCount: Int? = null,
    )

    companion object {
        /**
         * Caps both the ids sent and the number requested in recommendation tracking.
         */
        private const val REQUIRED_RECOMMENDATIONS_VISIBLE = 7
    }

    // Immutable snapshot. Updates always publish a new instance, either copied or constructed.
    data class ScreenState(
        val searchStatus: SearchStatus,
        val searchResults: List<ListRow> = emptyList(),
        val isFullyLoaded: Boolean = false,
    )

    // IDLE is the starting status and the status after a clear. The last three are terminal until
    // the next load or reload.
    enum class SearchStatus {
        IDLE,
        RUNNING,
        LIST_LOADED,
        ZERO_RESULTS,
        NO_CONNECTION,
        GENERAL_ERROR
    }

    // Events delivered once through getViewActions. CriteriaSelected carries the id of the recent
    // search to open.
    sealed class ViewEvent {
        object ShowRatingPrompt : ViewEvent()
        object ShowError : ViewEvent()
        class CriteriaSelected(val criteriaId: Int) : ViewEvent()
        object Refresh : ViewEvent()
        object InitialLoad : ViewEvent()
    }
}
