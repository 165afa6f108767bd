/*
 * Holds the filter state behind the result-list filters button. At construction it loads the
 * recent search filters and groups them by section into a LiveData. A derived LiveData counts the
 * active filters. applyFilters persists a changed filter set and publishes it only after that
 * succeeds. The remaining methods read config and feature flags for the button's mode and hint,
 * and forward the sorting choice to the search params.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import app.contracts.FeatureFlags
import logging.Logger
import repository.ConfigRepository
import ui.sorting.SortModeResolver
import app.settings.FeatureFlag
import sorting.SortingOption
import toothpick.InjectConstructor

@InjectConstructor
class FiltersButtonViewModel(
    private val recentSearchFiltersUseCase: GetRecentSearchFiltersUseCase,
    private val updateRecentSearchFiltersUseCase: UpdateRecentSearchFiltersUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val filterSectionUtil: SCFilterSectionUtil,
    private val featureResolver: FeatureFlags,
    private val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * Only this view model writes the filters; observers see them through the read-only
     * selectedFilters.
     */
    private val selectedFiltersInSection = MutableLiveData<HashMap<FilterSection, ArrayList<FilterItem>>>()
    val selectedFilters: LiveData<HashMap<FilterSection, ArrayList<FilterItem>>> = selectedFiltersInSection

    /**
     * Recomputed each time selectedFilters emits, so the count follows both loading and applying
     * filters.
     */
    val activeFiltersCount: LiveData<Int> = Transformations.map(selectedFilters, ::countActiveFilters)

    val screenName = "search_results"

    /**
     * Loading at construction means the filters and the count are filled before any observer
     * attaches.
     */
    init {
        loadRecentFilters()
    }

    private fun countActiveFilters(map: HashMap<FilterSection, ArrayList<FilterItem>>?): Int =
        filterSectionUtil.countItems(map)

    /**
     * Compares the flattened filter sets without regard to section or order. Different sizes count
     * as a change. Otherwise both sets are sorted by position and compared pairwise, and any
     * unequal pair counts as a change. For example, current [A, B] and new [B, A] sort the same,
     * so the result is false. With no current value, the current set is empty: an empty new set
     * gives false and any other gives true.
     */
    private fun hasFilterChanges(newFilters: HashMap<FilterSection, ArrayList<FilterItem>>): Boolean {
        val currentFilters = selectedFiltersInSection.value?.values?.flatten().orEmpty()
        val newFiltersList = newFilters.values.flatten()
        return when (currentFilters.size) {
            newFiltersList.size -> {
                currentFilters.sortedWith(FilterItem.PositionComparator())
                    .asSequence()
                    .zip(newFiltersList.sortedWith(FilterItem.PositionComparator()).asSequence())
                    .map { pair -> pair.first == pair.second }
                    .contains(false)
            }

            else -> true
        }
    }

    fun applyFilters(newFilters: HashMap<FilterSection, ArrayList<FilterItem>>, completeAction: () -> Unit) {

        // The new filters are published only inside the success callback. So on a persistence
        // error, selectedFilters keeps the old value and completeAction is not run.
        val updateCompleteAction = {
            selectedFiltersInSection.value = newFilters
            completeAction()
        }

        if (hasFilterChanges(newFilters)) {
            updateRecentSearchFiltersUseCase.executeWithActions(
                params = newFilters,
                completeAction = updateCompleteAction,
                errorAction = { throwable -> Logger.e(throwable, "UpdateRecentSearchFiltersUseCase failed") }
            )
        } else {
            // Nothing changed, so the call skips persistence and leaves the LiveData unchanged.
            completeAction()
        }
    }

    /**
     * Disposes both use cases so pending loads or updates do not run their callbacks after the
     * view model is gone.
     */
    override fun onCleared() {
        recentSearchFiltersUseCase.dispose()
        updateRecentSearchFiltersUseCase.dispose()
        super.onCleared()
    }

    /**
     * Passes the faceted-search flag first and the sorting-enabled flag second, which is the order
     * the resolver takes them in.
     */
    fun getFilterButtonState(): Int {
        return SortModeResolver.resolveSortingMode(
            isRecentSearchesEnabled(),
            isFiltersConfigEnabled()
        )
    }

    fun shouldShowFilterHint(): Boolean =
        featureResolver.isFeatureEnabled(FeatureFlag.SHOW_RESULT_LIST_FILTER_HINT)

    fun isRecentSearchesEnabled() = configRepository.isFacetedSearchEnabled()

    fun isFiltersConfigEnabled() = configRepository.isSearchResultsSortingEnabled()

    /**
     * A successful load replaces the current selection with the recent filters for this screen. An
     * error only logs.
     */
    fun loadRecentFilters() {
        recentSearchFiltersUseCase.executeWithActions(
            successAction = { recentSearchFilters ->
                selectedFiltersInSection.value = filterSectionUtil.groupBySection(recentSearchFilters, screenName)
            },
            errorAction = { throwable -> Logger.e(throwable, "GetRecentSearchFiltersUseCase Failed") }
        )
    }

    fun updateSortingOption(sortingOption: SortingOption) {
        searchParamsUseCase.updateSorting(sorting = sortingOption)
    }
}
