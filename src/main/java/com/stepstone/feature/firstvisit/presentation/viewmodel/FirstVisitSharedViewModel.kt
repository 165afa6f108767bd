/*
 * Coordinates the onboarding search shared by the first-visit screens: a search request either
 * emits an invalid-criteria event or starts the search. Starting a search fires three use cases in
 * order: skills synchronisation, saving the first recent search, and the profile title and
 * location update. None of these calls waits for another. Only the recent-search call reports
 * back, and it drives a navigation event that carries the new search id or an error. That use case
 * is released when the view model is cleared.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.model.SCSearchCriteriaModel
import app.model.ObveNexUpdateModel
import app.settings.FeatureFlag
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract
import com.stepstone.base.domain.interactor.UpdateProfileUseCaseContract
import com.stepstone.feature.firstvisit.presentation.view.OnboardingStep
import app.lifecycle2.SingleLiveEvent
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitSharedViewModel(
    private val preferencesRepository: AppPreferences,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val skillsSynchronisationUseCase: ShouldShowAppRatingPromptUseCaseContract,
    private val createObveNexTitleAndLocationUseCase: UpdateProfileUseCaseContract,
) : ViewModel() {

    /**
     * Observed by the screens for the outcome of saving the first recent search: either a search
     * id to open or an error.
     */
    val navigationEvents = SingleLiveEvent<SearchNavigationEvent>()
    val validationEvents = SingleLiveEvent<ValidationEvent>()
    var selectedSearchId: Int? = null

    private fun createObveNexTitleAndLocation(searchCriteria: SCSearchCriteriaModel) {
        // Copies the description and type of the what part and the whole where part into the
        // profile update model.
        val obveNexUpdateModel = ObveNexUpdateModel(
            jobTitle = searchCriteria.what.description,
            jobTitleType = searchCriteria.what.type,
            jobLocation = searchCriteria.where,
        )
        createObveNexTitleAndLocationUseCase.execute(params = obveNexUpdateModel)
    }

    fun onSearchRequested(searchCriteria: SCSearchCriteriaModel, nextSummaryScreen: OnboardingStep) {
        // A search starts only when searchCriteria.isEmpty and
        // nextSummaryScreen.isFollowedByLastJobAlert are both true; if either is false,
        // InvalidCriteria is emitted instead.
        if (!searchCriteria.isEmpty || !nextSummaryScreen.isFollowedByLastJobAlert) {
            validationEvents.value = ValidationEvent.InvalidCriteria
        } else {
            startSearch(searchCriteria)
        }
    }

    /**
     * Public and runs without the checks in onSearchRequested; the three calls are not chained, so
     * later ones do not wait for the recent-search result.
     */
    fun startSearch(searchCriteria: SCSearchCriteriaModel) {
        synchronizeSkills()
        createFirstRecentSearch(searchCriteria)
        createObveNexTitleAndLocation(searchCriteria)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the recent-search use case is disposed here.
        createFirstRecentSearchUseCase.dispose()
    }

    private fun createFirstRecentSearch(searchCriteria: SCSearchCriteriaModel) {
        createFirstRecentSearchUseCase.executeWithActions(
            searchCriteria,
            { searchModel ->
                preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false)
                navigationEvents.value = SearchNavigationEvent.NavigateToSearch(searchModel.searchId)
            },
            { navigationEvents.value = SearchNavigationEvent.ErrorEvent }
        )
    }

    private fun synchronizeSkills() {
        skillsSynchronisationUseCase.execute()
    }

    sealed class ValidationEvent {
        object InvalidCriteria : ValidationEvent()
    }

    sealed class SearchNavigationEvent {
        object ErrorEvent : SearchNavigationEvent()
        data class NavigateToSearch(val searchId: Int) : SearchNavigationEvent()
    }
}
