/*
 * Loads and keeps the listing count for the onboarding summary screen and exposes its screen state
 * and navigation events. A load sets LoadingState and runs the count use case. Success stores the
 * count and emits ShowResults, while failure clears it and emits ShowError. The state never
 * becomes LoadedState on its own: the caller must call updateScreenState, which derives the state
 * from whether a count is stored. A stored count makes loadListingCountIfNeeded do nothing, while
 * refreshListingCount always reloads.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SCSearchCriteriaModel
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import app.lifecycle2.SingleLiveEvent
import toothpick.InjectConstructor
import tracking.EventTrackingRepository
import tracking.FirstVisitPageViewTrackingRepository

@InjectConstructor
class FirstVisitSummaryViewModel(
    private val getListingCountUseCase: SCGetListingCountUseCase,
    private val firstVisitPageViewTrackingRepository: FirstVisitPageViewTrackingRepository,
    private val firstVisitEventTrackingRepository: EventTrackingRepository
) : ViewModel() {

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<SummaryScreenState>().apply {
        value = SummaryScreenState.LoadingState
    }

    /**
     * Exposes the same mutable object typed as read-only LiveData, so observers cannot set values.
     */
    val screenState: LiveData<SummaryScreenState> by lazy { mutableScreenState }

    val navigationEvents = SingleLiveEvent<SummaryNavigationEvent>()

    /**
     * Null means no load has succeeded yet or the last load failed, and either case lets
     * loadListingCountIfNeeded load again.
     */
    var listingCount: Int? = null

    private fun loadListingCount(searchCriteria: SCSearchCriteriaModel) {
        mutableScreenState.value = SummaryScreenState.LoadingState
        getListingCountUseCase.executeWithActions(
            searchCriteria,
            { userMeta ->
                listingCount = userMeta
                navigationEvents.value = SummaryNavigationEvent.ShowResults
            },
            {
                listingCount = null
                navigationEvents.value = SummaryNavigationEvent.ShowError
            }
        )
    }

    fun loadListingCountIfNeeded(searchCriteria: SCSearchCriteriaModel) {
        if (listingCount == null) {
            loadListingCount(searchCriteria)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        getListingCountUseCase.dispose()
    }

    fun updateScreenState() {
        // Only null is checked, so a count of 0 still gives LoadedState.
        mutableScreenState.value = when {
            listingCount != null -> SummaryScreenState.LoadedState
            else -> SummaryScreenState.LoadingState
        }
    }

    fun refreshListingCount(searchCriteria: SCSearchCriteriaModel) {
        loadListingCount(searchCriteria)
    }

    fun trackEvent() {
        firstVisitEventTrackingRepository.trackOnboardingSkip()
    }

    fun trackPageView() {
        firstVisitPageViewTrackingRepository.trackWhatSummaryPage()
    }

    fun trackPageExit() {
        firstVisitPageViewTrackingRepository.trackWhereSummaryPage()
    }

    sealed class SummaryNavigationEvent {
        object ShowError : SummaryNavigationEvent()
        object ShowResults : SummaryNavigationEvent()
    }

    sealed class SummaryScreenState {
        object LoadingState : SummaryScreenState()
        object LoadedState : SummaryScreenState()
    }
}
