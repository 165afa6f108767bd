/*
 * Holds search toolbar logic for the result list. The experiment flag is read once at
 * construction, criteria changes are forwarded to the update use case without waiting for its
 * result, and focus and exit events go to the tracking listener. The use case is disposed in
 * onCleared, so it lives exactly as long as this ViewModel.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.ViewModel

import app.model.SCAutoSuggestModel

import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase

import listeners.ActionListener

import toothpick.InjectConstructor

@InjectConstructor
class SearchToolbarViewModel(
    searchBarExperiment: ResultListSearchBarExperiment,
    private val trackingRepository: ActionListener,
    private val updateSearchParamsWithSearchCriteriaUseCase: UpdateSearchParamsWithSearchCriteriaUseCase
) : ViewModel() {

    /**
     * Captured once, so a change to the experiment after construction is not seen by this
     * ViewModel.
     */
    private val searchBarExperimentEnabled = searchBarExperiment.isEnabled

    fun updateSearchParams(autoCompleteType: SCAutoCompleteType, autoSuggestModel: SCAutoSuggestModel, radius: Int?) {
        // The no-op observer means completion and errors of the update are not reported back.
        updateSearchParamsWithSearchCriteriaUseCase.execute(NoOpCompletableObserver(), UpdateSearchParamsWithSearchCriteriaUseCase.Params(autoSuggestModel, autoCompleteType, radius))
    }

    override fun onCleared() {
        super.onCleared()
        updateSearchParamsWithSearchCriteriaUseCase.dispose()
    }

    fun isSearchBarExperimentEnabled() = searchBarExperimentEnabled

    /**
     * Focus is tracked through onConfirm and exit through onShow on the listener.
     */
    fun trackSearchFocus() = trackingRepository.onConfirm()
    fun trackSearchExit() = trackingRepository.onShow()

}
