/*
 * Holds the state for the empty alert list: text and visibility LiveData for the layout, plus a
 * ViewEvent stream that tells the fragment whether a recent search can be opened. loadRecentSearch
 * runs the top-recent-search use case. Its Optional result either fills the texts from the search
 * criteria and shows the bound block, or restores the default empty text and hides it, and then
 * the matching event is posted. checkGooglePlayServices forwards the caller's two callbacks to the
 * availability use case, and both use cases are disposed in onCleared.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import alerts.R
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase
import app.model.SCSearchCriteriaModel
import optional.Optional
import toothpick.InjectConstructor
import usecase.execute
import usecase.executeWithActions

@InjectConstructor
internal class EmptyAlertListViewModel(
        private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
        private val getTopRecentSearchWithWhatOrWhereUseCase: GetTopRecentSearchWithWhatOrWhereUseCase,
        private val resourcesRepository: SCResourcesRepository
) : ViewModel() {

    companion object {
        private val EMPTY_DETAILS_RES = R.string.alerts_list_empty_state_details
        private val ALL_LOCATIONS_RES = R.string.search_all_locations
        private val ALL_JOBS_RES = R.string.search_all_jobs
    }

    /**
     * Hidden is both the initial state and the state posted when no recent search exists;
     * AvailableRecentSearch carries the id the fragment hands to navigation.
     */
    sealed class ViewEvent {
        object Hidden : ViewEvent()
        data class AvailableRecentSearch(val criteriaId: Int) : ViewEvent()
    }

    /**
     * Starts as Hidden so a new observer gets a value before any load finishes; it is written with
     * postValue, which may be called off the main thread and delivers on it.
     */
    private val stateEvents = MutableLiveData<ViewEvent>(ViewEvent.Hidden)
    private val _state by lazy { stateEvents }
    val state: LiveData<ViewEvent>
        get() = _state

    /**
     * Initial texts are the default empty-state details and the all-jobs and all-locations
     * strings, each read once at construction.
     */
    val detailsText = MutableLiveData(resourcesRepository.getString(EMPTY_DETAILS_RES))
    val jobsText = MutableLiveData(resourcesRepository.getString(ALL_JOBS_RES))
    val locationsText = MutableLiveData(resourcesRepository.getString(ALL_LOCATIONS_RES))

    /**
     * Holds a View visibility constant and starts as GONE, so the bound part stays hidden until a
     * recent search is found.
     */
    val visibility = MutableLiveData<Int>(View.GONE)

    private fun showEmptyState() {
        detailsText.value = resourcesRepository.getString(R.string.alerts_list_empty_state_details)
        visibility.value = View.GONE
    }

    /**
     * Uses setValue, which LiveData requires on the main thread; for example, criteria with an
     * empty what description shows the all-jobs string instead.
     */
    private fun showRecentSearch(criteria: SCSearchCriteriaModel) {
        detailsText.value = resourcesRepository.getString(R.string.recommended_alert_copy_emptystate)
        jobsText.value = criteria.what.description.valueOrDefault(ALL_JOBS_RES)
        locationsText.value = criteria.buildQueryText().valueOrDefault(ALL_LOCATIONS_RES)
        visibility.value = View.VISIBLE
    }

    /**
     * The pair's first value is the criteria id sent to the fragment, and its second is the
     * criteria shown; texts and visibility are set before the event is posted.
     */
    private fun Optional<Pair<Int, SCSearchCriteriaModel>>.handleRecentSearch() {
        val recentSearch = orNull()
        if (isPresent) {
            showRecentSearch(recentSearch.second)
            stateEvents.postValue(ViewEvent.AvailableRecentSearch(recentSearch.first))
        } else {
            showEmptyState()
            stateEvents.postValue(ViewEvent.Hidden)
        }
    }

    /**
     * Only an empty string falls back: "" with ALL_LOCATIONS_RES yields that resource's text,
     * while any non-empty value, even whitespace, is kept as is.
     */
    private fun String.valueOrDefault(defaultValue: Int): String =
            if (length != 0) this else resourcesRepository.getString(defaultValue)

    override fun onCleared() {
        super.onCleared()
        checkIfGooglePlayServicesIsAvailableUseCase.dispose()
        getTopRecentSearchWithWhatOrWhereUseCase.dispose()
    }

    /**
     * Called from the fragment's onViewCreated, so every newly created view triggers a fresh load.
     */
    fun loadRecentSearch() {
        getTopRecentSearchWithWhatOrWhereUseCase.execute(onSuccess = { it.handleRecentSearch() })
    }

    /**
     * Wraps the caller's lambdas for the availability use case; the fragment supplies the
     * navigation and error-dialog actions.
     */
    fun checkGooglePlayServices(onSuccess: () -> Unit, onGoogleApiError: () -> Unit) {
        checkIfGooglePlayServicesIsAvailableUseCase.executeWithActions(
                onSuccess = { onSuccess() },
                onGoogleApiError = { onGoogleApiError() }
        )
    }
}
