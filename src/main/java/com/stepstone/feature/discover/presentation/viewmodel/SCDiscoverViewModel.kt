/*
 * Drives a screen of user recommendations: pages are fetched through two fetch-and-store use
 * cases, read back from a local recommendations repository, enriched with persisted offer info and
 * published as ScreenState through LiveData. Control runs from loadInitialPage or
 * loadMoreRecommendations into FetchRecommendationsObserver, which advances the page counter and
 * hands the stored ids to fetchPersistedInfoForIds; PersistedInfoObserver then writes the offers
 * back and emits an Idle state. The local repository is shared state that the fetch use cases,
 * save-status callbacks and update streams all read or change. subscribeToUpdates and
 * subscribeToLoginEvents start long-lived streams that refresh offers or restart loading, and
 * onCleared disposes every use case.
 */
package com.stepstone.feature.discover.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.callback.DiscoverEventTrackingRepository
import app.callback.ResultCallback
import app.contracts.FeatureFlags
import app.contracts.StateSource
import app.model.ApplyStatusModel
import app.model.OfferModel
import app.model.ListingModel
import app.model.SCUserRecommendationsModel
import app.model.toIds
import app.result.Result
import app.selectedoffer.SelectedOfferItemModel
import app.settings.FeatureFlag
import logging.Logger
import optional.Optional
import repository.EventTrackingRepository
import repository.RecommendationsLocalRepository
import io.reactivex.observers.DisposableSingleObserver
import search.tracking.SCSearchAndListingTrackingInfo

import com.stepstone.base.core.common.extension.increment
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.presentation.OfferSavedStatusListener
import com.stepstone.base.presentation.PendingApplicationListFunctionality
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.experiment.suggested.SuggestedLoginWallExperiment
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase

import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverViewModel(
    private val userRecommendationsFirstPageUseCase: SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase,
    private val userRecommendationsNextPageUseCase: SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase,
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
    private val reloadJobsUseCase: SCReloadJobsUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val userRecommendationsLocalRepository: RecommendationsLocalRepository,
    private val pageViewTrackingRepository: ResultCallback,
    private val eventTrackingRepository: EventTrackingRepository,
    private val discoverEventTrackingRepository: DiscoverEventTrackingRepository,
    private val savingOfferOnListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val featureResolver: FeatureFlags,
    private val loginWallExperiment: SuggestedLoginWallExperiment,
    sessionUtil: SCSessionUtil,
    private val pendingApplicationListFunctionalityDelegate: PendingApplicationListFunctionality
) : SCAbstractDiscoverViewModel(sessionUtil),
    PendingApplicationListFunctionality by pendingApplicationListFunctionalityDelegate,
    OfferSavedStatusListener,
    OfferSavedStatusListener.OfferResultListener {

    /**
     * Written with postValue in updateLoginWallState, so the value may be set from a background
     * thread.
     */
    private val mutableLoginWallLiveData = MutableLiveData<Boolean>()
    val loginWallLiveData: LiveData<Boolean> = mutableLoginWallLiveData

    /**
     * The lazy delegate reads mutableScreenState on first access and then keeps returning that
     * same instance, so viewStateLiveData and the internal writes share one LiveData.
     */
    private val viewStateLazy by lazy { mutableScreenState }
    val viewStateLiveData: LiveData<ScreenState> get() = viewStateLazy

    /**
     * Resets paging state before emitting Loading, so the first-page observer sees currentPage 0
     * and treats the result as the first page.
     */
    private fun loadInitialPage() {
        internalDataState = InternalDataState()
        mutableScreenState.value = ScreenState(
            userRecommendationsModel = null,
            networkStatus = Result.Loading
        )
        fetchFirstPageRecommendations()
    }

    /**
     * The existing recommendations model is kept in the Loading state, so the list already shown
     * stays visible while the next page loads; nothing happens when shouldLoadPage refuses.
     */
    fun loadMoreRecommendations(forceLoad: Boolean = false) {
        val screenState = mutableScreenState.value
        if (shouldLoadPage(screenState, forceLoad)) {
            mutableScreenState.value = ScreenState(
                userRecommendationsModel = screenState!!.userRecommendationsModel,
                networkStatus = Result.Loading
            )
            fetchNextPageRecommendations()
        }
    }

    /**
     * When SHOW_USER_RECOMMENDATIONS is off, no request is made and the screen stays in the
     * Loading state set by the caller.
     */
    private fun fetchFirstPageRecommendations() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            // The tracking flag for the first page comes from isLoadingInProgress at call time.
            userRecommendationsFirstPageUseCase.execute(
                FetchRecommendationsObserver(isLoadingInProgress),
                PageParams(10, currentPage.toInt(), pageSize)
            )
        }
    }

    /**
     * Next pages always use shouldSendTracking false, so none of the observer's tracking runs for
     * them.
     */
    private fun fetchNextPageRecommendations() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            userRecommendationsNextPageUseCase.execute(
                FetchRecommendationsObserver(shouldSendTracking = false),
                PageParams(10, currentPage.toInt(), pageSize)
            )
        }
    }

    fun clearLocalRecommendationsIfLoggedIn() {
        // The locally kept recommendations are cleared only when the user is logged in and
        // some are stored; the listing items this screen is built from stay.
        if (isLoggedIn && userRecommendationsLocalRepository.hasRecommendations()) {
            userRecommendationsLocalRepository.clearRecommendations()
        }
    }

    private fun trackRecommendationsImpressions() {
        if (userRecommendationsLocalRepository.hasListingItems()) {
            trackShownRecommendations(userRecommendationsLocalRepository.getListingItems())
        } else {
            trackNoRecommendations()
        }
    }

    /**
     * For example, with a stored position of 2, recommendationPosition is 20 and the page label
     * sent is "2". Each offer id is converted with toInt, so a non-numeric id throws.
     */
    fun trackShownRecommendations(recommendations: List<OfferModel>) {
        val currentPage = userRecommendationsLocalRepository.getPosition()
        // position of the first recommendation of the current page
        val recommendationPosition = currentPage * 10
        eventTrackingRepository.trackSimilarListingsShown(
            recommendationPosition,
            recommendations.map { it.id.toInt() }.toTypedArray(),
            DiscoverRecommendationsEvent.RecommendationSource.DISCOVER,
            currentPage.toString()
        )
    }

    /**
     * Disposes all seven use cases and the saving delegate, so no observer keeps writing to the
     * LiveData after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        userRecommendationsFirstPageUseCase.dispose()
        userRecommendationsNextPageUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        getUpdatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        savingOfferOnListFunctionalityDelegate.dispose()
    }

    /**
     * An index outside the stored list returns null and tracks nothing; otherwise the click is
     * tracked with position passed through increment before the selected item is built.
     */
    fun getRecommendationAt(position: Int): SelectedOfferItemModel? {
        val recommendation = userRecommendationsLocalRepository.getListingItems().getOrNull(position)
        return if (recommendation == null) {
            null
        } else {
            eventTrackingRepository.trackListingPositionClicked(recommendation.id, position.increment())
            SelectedOfferItemModel(recommendation, buildPageViewEvent(position))
        }
    }

    /**
     * Starts three streams: job-id updates, saved-job sync reporting back through this listener,
     * and apply-status changes.
     */
    fun subscribeToUpdates() {
        getUpdatedJobsIdsUseCase.execute(JobsIdsUpdateObserver())
        savingOfferOnListFunctionalityDelegate.startSavedJobsSync(this)
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    /**
     * A null page name is sent as an empty string.
     */
    private fun trackPageView(pageViewName: String?) {
        pageViewTrackingRepository.onResult(
            pageViewName.orEmpty(),
            userRecommendationsLocalRepository.isShown()
        )
    }

    fun trackPageViewAndImpressions(pageViewName: String?) {
        trackPageView(pageViewName)
        trackRecommendationsImpressions()
    }

    fun reloadJobs() {
        reloadJobsUseCase.execute()
    }

    fun restartLoading() {
        loadInitialPage()
    }

    fun trackNoRecommendations() {
        discoverEventTrackingRepository.trackDiscoverEvent()
    }

    fun loadRecommendationsByIds(listingIds: List<String>) {
        fetchPersistedInfoForIds(listingIds)
    }

    /**
     * Receives completion of either fetch use case; shouldSendTracking gates every tracking call
     * made here.
     */
    inner class FetchRecommendationsObserver(
        private val shouldSendTracking: Boolean
    ) : NoOpCompletableObserver() {

        /**
         * A copy of the current model is kept alongside the error, so items already loaded remain
         * in the new state.
         */
        override fun onError(e: Throwable) {
            mutableScreenState.value = ScreenState(
                userRecommendationsModel = mutableScreenState.value?.userRecommendationsModel?.copy(),
                networkStatus = Result.error(e)
            )
            // Only a failed first page with tracking enabled counts as no recommendations.
            if (shouldTrackError()) {
                trackNoRecommendations()
            }
        }

        override fun onComplete() {
            val haveDiscoverUserRecommendations = userRecommendationsLocalRepository.hasListingItems()
            // Checked before the page counter is advanced, so isFirstPage still refers to the page
            // that just loaded.
            if (shouldTrackNoRecommendations(haveDiscoverUserRecommendations)) {
                trackNoRecommendations()
            }
            // advance to the next page and keep the local repository in sync with it
            internalDataState = internalDataState.copy(currentPage = internalDataState.currentPage + 1L)
            // After the first page completes, currentPage goes from 0 to 1 and the repository
            // position becomes 1, so trackShownRecommendations reports position 10 and page "1".
            userRecommendationsLocalRepository.setPosition(currentPage.toInt())
            val recommendations = userRecommendationsLocalRepository.getListingItems()
            // The id list is read from the repository before clearListingItems below;
            // fetchPersistedInfoForIds collects the matching offers synchronously, so the later
            // clear does not empty that request.
            fetchPersistedInfoForIds(recommendations.toIds())
            if (shouldTrackShown(haveDiscoverUserRecommendations)) {
                trackShownRecommendations(recommendations)
                // Runs only after tracking; PersistedInfoObserver adds the offers back when its
                // result arrives.
                userRecommendationsLocalRepository.clearListingItems()
            }
        }

        private fun shouldTrackNoRecommendations(haveDiscoverUserRecommendations: Boolean) =
            shouldSendTracking && !haveDiscoverUserRecommendations && isFirstPage()

        private fun shouldTrackError() = shouldSendTracking && isFirstPage()

        private fun shouldTrackShown(haveDiscoverUserRecommendations: Boolean) =
            shouldSendTracking && haveDiscoverUserRecommendations

        private fun isFirstPage() = currentPage == 0L
    }

    /**
     * Ids with no stored offer are skipped, and the use case still runs with an empty list when
     * none match.
     */
    private fun fetchPersistedInfoForIds(ids: List<String>) {
        val recommendations = mutableListOf<OfferModel>()
        ids.forEach {
            val recommendation = userRecommendationsLocalRepository.findListingItem(it)
            if (recommendation != null) {
                recommendations.add(recommendation)
            }
        }
        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), recommendations)
    }

    override fun clearPendingApplications() {
        pendingApplicationListFunctionalityDelegate.clearPendingApplications()
    }

    /**
     * The trackingInfo argument is not passed on; the page view event is rebuilt from position.
     */
    override fun changeOfferSavedStatus(
        listingItemModel: OfferModel?,
        position: Int,
        trackingInfo: SCSearchAndListingTrackingInfo?
    ) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(
            listingItemModel,
            position,
            buildPageViewEvent(position)
        )
    }

    /**
     * Stores the changed offer and republishes the whole stored list as Idle, with allPagesLoaded
     * taken from the model's limitReached.
     */
    override fun onOfferResult(listingItemModel: OfferModel, type: Int, order: Int) {
        userRecommendationsLocalRepository.updateListingItem(listingItemModel)
        val recommendations = userRecommendationsLocalRepository.getListingItems()
        val userRecommendationsModel =
            SCUserRecommendationsModel(
                recommendations,
                pageSize,
                currentPage,
                preloadDistance
            )

        mutableScreenState.value = ScreenState(
            userRecommendationsModel = userRecommendationsModel,
            networkStatus = Result.Idle,
            allPagesLoaded = userRecommendationsModel.limitReached
        )
    }

    /**
     * Refreshes persisted info for that single listing by its server id.
     */
    override fun onOfferError(listingModel: ListingModel) {
        loadRecommendationsByIds(listOf(listingModel.serverId))
    }

    val isLoginWallEnabled: Boolean
        get() = loginWallExperiment.isEnabled

    fun updateLoginWallState() {
        mutableLoginWallLiveData.postValue(isLoginWallEnabled)
    }

    fun subscribeToLoginEvents() {
        listenForLoginEventUseCase.execute(FeatureChangeObserver())
    }

    /**
     * Only the first call after creation loads; a screen that already has a state, including an
     * error, is left as is.
     */
    fun loadInitialIfEmpty() {
        if (mutableScreenState.value == null) {
            loadInitialPage()
        }
    }

    /**
     * Empty optionals are ignored; a present status refreshes only the listing it names.
     */
    inner class ApplyStatusObserver : NoOpSubscriber<Optional<ApplyStatusModel>>() {
        override fun onNext(wrappedApplyStatusModel: Optional<ApplyStatusModel>) {
            if (wrappedApplyStatusModel.isPresent) {
                val applyStatus = wrappedApplyStatusModel.get()
                Logger.debug("Apply status changed. Event: applyStatusModel. Refreshing recommendations.")
                loadRecommendationsByIds(listOf(applyStatus.listingServerId!!))
            }
        }
    }

    inner class JobsIdsUpdateObserver : NoOpSubscriber<List<String>>() {

        /**
         * Ignored until at least one page has completed, since currentPage is only advanced in
         * onComplete.
         */
        override fun onNext(jobsIds: List<String>) {
            if (currentPage > 0L) {
                loadRecommendationsByIds(jobsIds)
            }
        }

    }

    /**
     * Result of fetchPersistedInfoForIds, from the initial load, a job-id or apply-status update,
     * or a failed save.
     */
    inner class PersistedInfoObserver : DisposableSingleObserver<List<OfferModel>>() {

        override fun onSuccess(litingItemModels: List<OfferModel>) {
            // Each offer is re-added: it replaces the stored entry of the same offer, or comes back
            // after onComplete cleared the list once tracked.
            litingItemModels.forEach {
                if (userRecommendationsLocalRepository.findListingItem(it.id) == null) {
                    userRecommendationsLocalRepository.addListingItems(listOf(it))
                } else {
                    userRecommendationsLocalRepository.updateListingItem(it)
                }
            }
            val recommendations = userRecommendationsLocalRepository.getListingItems()
            val userRecommendationsModel =
                SCUserRecommendationsModel(
                    recommendations,
                    pageSize,
                    currentPage,
                    preloadDistance
                )

            mutableScreenState.value = ScreenState(
                userRecommendationsModel,
                Result.Idle,
                userRecommendationsModel.limitReached
            )
        }

        /**
         * On failure the screen state is not changed, so a Loading state set earlier stays.
         */
        override fun onError(e: Throwable) {
            Logger.error(e, "Could not fetch persisted info!")
        }
    }

    inner class FeatureChangeObserver : NoOpSubscriber<StateSource.State>() {

        /**
         * Loading restarts only when the login state actually changes; a repeated event with the
         * same value does nothing.
         */
        override fun onNext(event: StateSource.State) {
            if (isLoggedIn != event.enabled) {
                isLoggedIn = event.enabled
                restartLoading()
            }
        }
    }
}
