/*
 * Holds the screen state for an autocomplete screen. It turns results from a query-listening use
 * case into list states for the view. Each result case posted by the listener picks one path:
 * mapping server suggestions, using an empty-search strategy, loading popular cities, loading
 * recent searches, or loading predefined suggestions. Every path ends by posting one ViewState
 * into mutableScreenState. Errors from the location lookup are posted separately to viewEvents.
 * observeAutoCompleteData starts the listener and sets the strategy, and onQueryChanged then feeds
 * it the text the user types.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import suggestions2.ViewHolderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.search.autocomplete.AutoCompleteViewModel
import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper
import com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.lifecycle2.SingleLiveEvent
import app.model.SCAutoSuggestModel
import io.reactivex.observers.DisposableObserver
import app.search.SearchProvider
import toothpick.InjectConstructor
import app.autocomplete.AutoCompleteCallbacks
import app.autocomplete.TypeSelectionListener

/**
 * Suggestion lists come from the injected use cases, and the mapper turns them into
 * AutoCompleteViewModel rows, tagged with a ViewHolderFactory kind that decides how each row is
 * shown.
 */
@InjectConstructor
class SCAutoCompleteFragmentViewModel(
    private val listenAutoCompleteDataUseCase: SCListenForAutoCompleteDataUseCase,
    private val getRecentSearchUseCase: SCGetUniqueRecentSearchUseCase,
    private val getPredefinedSuggestionsListUseCase: GetPredefinedSuggestionsListUseCase,
    private val fetchPopularCitiesUseCase: SCFetchPopularCitiesUseCase,
    private val getCityNameFromLastKnownLocationUseCase: SCGetCityNameFromLastKnownLocationUseCase,
    private val autoCompleteModelMapper: SCAutoCompleteModelMapper,
    private val pageViewTrackingRepository: TypeSelectionListener,
    private val eventTrackingRepository: AutoCompleteCallbacks,
    private val emptySearchStrategyFactory: SCEmptySearchResultStrategyFactory
) : ViewModel() {

    /**
     * Carries one-off events (error, reset) apart from the screen state.
     */
    val viewEvents = SingleLiveEvent<ViewEvent>()
    internal val mutableScreenState = MutableLiveData<ViewState>()
    /**
     * The mutable state is exposed as read-only LiveData, so only this class and its module can
     * post to it.
     */
    val screenState: LiveData<ViewState> by lazy { mutableScreenState }

    /**
     * Assigned in observeAutoCompleteData. loadSuggestions reads it when a non-empty query
     * returned no suggestions.
     */
    internal lateinit var emptySearchResultStrategy: SearchProvider

    sealed class ViewEvent {
        object ErrorEvent : ViewEvent()
        object ResetEvent : ViewEvent()
    }

    sealed class ViewState {
        class SuggestionsState(val suggestionsList: List<AutoCompleteViewModel>) : ViewState()
        class CityNameState(val cityName: String) : ViewState()
        class HistorySuggestionsState(
            val suggestionsList: List<AutoCompleteViewModel>
        ) : ViewState()

        class PopularCitiesState(
            val suggestionsList: List<AutoCompleteViewModel>
        ) : ViewState()
    }

    /**
     * For the two Where types it shows popular cities. For any other type it posts an empty
     * SuggestionsState, which clears the list.
     */
    private fun showPopularCitiesOrEmpty(autoCompleteType: SCAutoCompleteType) {
        when (autoCompleteType) {
            is SCAutoCompleteType.SearchBarWhere,
            is SCAutoCompleteType.Where -> fetchPopularCities() // show cities when user opens where
            else -> mutableScreenState.postValue(ViewState.SuggestionsState(emptyList()))
        }
    }

    /**
     * Recent searches are tagged HISTORY_SUGGESTIONS and posted as their own state, so the view
     * can tell them apart from server results.
     */
    private fun showHistorySuggestions(list: List<SCAutoSuggestModel>) {
        val viewModels = list.map { autoSuggestModel: SCAutoSuggestModel ->
            autoCompleteModelMapper.toAutoCompleteViewModel(
                autoSuggestModel,
                ViewHolderFactory.HISTORY_SUGGESTIONS
            )
        }
        mutableScreenState.postValue(ViewState.HistorySuggestionsState(viewModels))
    }

    private fun handleAutoCompleteResult(
        result: SCListenForAutoCompleteDataUseCase.AutoCompleteResult,
        autoCompleteType: SCAutoCompleteType
    ) {
        // The when is used as an expression and passed to exhaustive(), so each result case needs
        // a branch here.
        when (result) {
            is SCListenForAutoCompleteDataUseCase.AutoCompleteResult.ResultList -> loadSuggestions(result.input, result.suggestions)
            is SCListenForAutoCompleteDataUseCase.AutoCompleteResult.EmptyList -> loadSuggestions(result.input, emptyList())
            SCListenForAutoCompleteDataUseCase.AutoCompleteResult.Onboarding -> fetchPopularCities()
            SCListenForAutoCompleteDataUseCase.AutoCompleteResult.Idle -> fetchRecentSearches(autoCompleteType)
            SCListenForAutoCompleteDataUseCase.AutoCompleteResult.LocationsOrSectors -> searchServerSuggestions(autoCompleteType)
            // Passing an empty query makes loadSuggestions post an empty list whatever the
            // suggestions are.
            SCListenForAutoCompleteDataUseCase.AutoCompleteResult.FreeText -> loadSuggestions("", emptyList())
        }.exhaustive()
    }

    /**
     * The cases are checked in order. For example, query "" gives an empty list even with
     * suggestions. Query "ber" with no suggestions gives emptySearchResultStrategy.search("ber").
     * Otherwise each suggestion is mapped as SERVER_SUGGESTIONS.
     */
    private fun loadSuggestions(query: String, suggestions: List<SCAutoSuggestModel>) {
        val viewModels = when {
            query.isEmpty() -> emptyList()
            suggestions.isEmpty() -> emptySearchResultStrategy.search(query)
            else -> suggestions.map { autoCompleteModelMapper.toAutoCompleteViewModel(it, ViewHolderFactory.SERVER_SUGGESTIONS) }
        }
        // postValue can be called from any thread. If several values are posted before the main
        // thread runs, only the last one reaches observers.
        mutableScreenState.postValue(ViewState.SuggestionsState(viewModels))
    }

    fun fetchPopularCities() {
        // transform() is used for its returned value right away, so the cities are mapped and
        // checked in the same call.
        fetchPopularCitiesUseCase.transform()
            .map { autoFillModelsItem -> autoCompleteModelMapper.toAutoCompleteViewModel(autoFillModelsItem, ViewHolderFactory.NO_SERVER_SUGGESTIONS) }
            .let { checkResultAndUpdateUI(it) }
    }

    /**
     * An empty result posts an empty SuggestionsState rather than an empty PopularCitiesState.
     */
    private fun checkResultAndUpdateUI(result: List<AutoCompleteViewModel>) {
        when (result.isNotEmpty()) {
            true -> mutableScreenState.postValue(ViewState.PopularCitiesState(result))
            else -> mutableScreenState.postValue(ViewState.SuggestionsState(emptyList()))
        }
    }

    /**
     * The observer keeps autoCompleteType so each later result is handled for this type.
     * isLocation only picks which empty-search strategy is used.
     */
    fun observeAutoCompleteData(autoCompleteType: SCAutoCompleteType, isLocation: Boolean) {
        listenAutoCompleteDataUseCase.execute(ListenForAutoCompleteObserver(autoCompleteType), autoCompleteType)
        emptySearchResultStrategy = emptySearchStrategyFactory.createStrategy(isLocation)
    }

    inner class ListenForAutoCompleteObserver(private val autoCompleteType: SCAutoCompleteType) :
        DisposableObserver<SCListenForAutoCompleteDataUseCase.AutoCompleteResult>() {
        /**
         * Errors and completion from the listener do nothing here, so the screen keeps its last
         * state.
         */
        override fun onError(e: Throwable) = Unit
        override fun onNext(result: SCListenForAutoCompleteDataUseCase.AutoCompleteResult) = handleAutoCompleteResult(result, autoCompleteType)
        override fun onComplete() = Unit
    }

    override fun onCleared() {
        super.onCleared()
        // Only these three use cases are disposed here; the others used by this class are not
        // disposed in this method.
        listenAutoCompleteDataUseCase.dispose()
        getCityNameFromLastKnownLocationUseCase.dispose()
        getRecentSearchUseCase.dispose()
    }

    private fun searchServerSuggestions(autoCompleteType: SCAutoCompleteType) {
        getPredefinedSuggestionsListUseCase.executeWithActions(
            autoCompleteType,
            {
                // Only the name of each predefined item is kept. It is wrapped as an
                // SCAutoSuggestModel and shown like a server suggestion, and a failure posts an
                // empty list.
                it.map { SCAutoSuggestModel(it.name) }
                    .map { autoCompleteModelMapper.toAutoCompleteViewModel(it, ViewHolderFactory.SERVER_SUGGESTIONS) }
                    .let { mutableScreenState.postValue(ViewState.SuggestionsState(it)) }
            },
            { mutableScreenState.postValue(ViewState.SuggestionsState(emptyList())) }
        )
    }

    /**
     * The query goes to the listening use case, which answers through
     * ListenForAutoCompleteObserver.onNext.
     */
    fun onQueryChanged(query: String) {
        listenAutoCompleteDataUseCase.submitQuery(query)
    }

    fun fetchCityNameFromLastKnownLocation() {
        // No input is passed. On success the callback is notified first and then the place name is
        // posted as CityNameState. On failure an ErrorEvent is posted instead.
        getCityNameFromLastKnownLocationUseCase.executeWithActions(
            null,
            { placeName -> eventTrackingRepository.onSearchCancelled().also { mutableScreenState.postValue(ViewState.CityNameState(placeName)) } },
            { viewEvents.postValue(ViewEvent.ErrorEvent) }
        )
    }

    fun fetchRecentSearches(autocompleteType: SCAutoCompleteType) {
        getRecentSearchUseCase.executeWithActions(
            autocompleteType,
            {
                // Either an empty history or a failed load falls back to showPopularCitiesOrEmpty.
                if (it.isNotEmpty()) showHistorySuggestions(it)
                else showPopularCitiesOrEmpty(autocompleteType)
            },
            { showPopularCitiesOrEmpty(autocompleteType) }
        )
    }

    /**
     * The following three methods only pass the selected type on to the injected listeners and
     * change no state.
     */
    fun onTypeSelected(autoCompleteType: SCAutoCompleteType) {
        pageViewTrackingRepository.onTypeSelected(autoCompleteType)
    }

    fun onSuggestionTypeSelected(autoCompleteType: SCAutoCompleteType) {
        eventTrackingRepository.onSuggestionTypeSelected(autoCompleteType)
    }

    fun onTypeChanged(autoCompleteType: SCAutoCompleteType) {
        eventTrackingRepository.onTypeChanged(autoCompleteType)
    }

    /**
     * Maps a row back to its domain model through the same mapper that built it.
     */
    fun toAutoSuggestModel(autoCompleteViewModel: AutoCompleteViewModel) =
        autoCompleteModelMapper.toAutoSuggestModel(autoCompleteViewModel)
}
