/*
 * Applies the selected filters to the top recent search and stores the result. The filter items of
 * all sections are flattened into one SearchFilter list. That list is written onto a copy of the
 * recent search with a fresh execution time and is also passed to SearchParamsRepository. The copy
 * is then inserted as a new recent search, or, if matching searches exist, only the first match's
 * time is updated. When there is no top recent search, the chain completes without writing
 * anything.
 */
package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.CompletableUseCase
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.Search
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import repository.RecentSearchRepository
import repository.SearchParamsRepository
import toothpick.InjectConstructor

@InjectConstructor
class UpdateRecentSearchFiltersUseCase(private val recentSearchRepository: RecentSearchRepository,
                                       private val searchParamsRepository: SearchParamsRepository,
                                       private val dateProvider: SCDateProvider,
                                       threadExecutor: ThreadExecutor,
                                       postExecutionThread: PostExecutionThread,
                                       private val rxFactory: SCRxFactory
) : CompletableUseCase<HashMap<FilterSection, ArrayList<FilterItem>>>(threadExecutor, postExecutionThread, rxFactory) {

    private fun applyFilters(recentSearch: Search, selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>): Search {
        // Changes go to a new Search built from the emitted one, not to the emitted object itself.
        val updatedRecentSearch = Search(recentSearch)
        val filters = mutableListOf<SearchFilter>()
        // Sections are concatenated in HashMap iteration order, which is unspecified, so the order
        // of criteria can differ between runs. An empty map yields an empty criteria list.
        selectedFilters.values.forEach {
            filters.addAll(SearchFilter.fromFilterItemList(it))
        }
        // criteria is replaced wholesale, so filters already on the recent search are dropped
        // rather than merged.
        updatedRecentSearch.criteria = filters
        updatedRecentSearch.dateExecuted = dateProvider.getCurrentTimeMillis()
        // This side effect happens inside the map step, before the recent search is stored, and it
        // is not undone if storing fails later.
        searchParamsRepository.addFilters(filters)
        return updatedRecentSearch
    }

    override fun buildUseCaseCompletable(params: HashMap<FilterSection, ArrayList<FilterItem>>?): Completable {
        // A null map is thrown while the Completable is being built, not emitted as an error
        // Completable.
        if (params == null) throw IllegalStateException("SelectedFilters should not be null")
        // subscribeOn puts the subscription on rxFactory's io scheduler, so the repository chain
        // is started off the caller's thread.
        return recentSearchRepository.observeTopRecentSearch()
                .filter { it.isPresent }
                .map { it.get() }
                .map { recentSearch -> applyFilters(recentSearch, params) }
                .flatMapCompletable { updatedRecentSearch -> updateRecentSearch(updatedRecentSearch) }
                .subscribeOn(rxFactory.ioScheduler)
    }

    private fun updateRecentSearch(updatedRecentSearch: Search): Completable {
        // The repository decides what counts as a match, using the updated search including its
        // new criteria.
        return recentSearchRepository.observeMatchingRecentSearches(updatedRecentSearch)
                .flatMapCompletable {
                    if (it.isEmpty()) {
                        // No existing recent search found, so save the current one.
                        recentSearchRepository.observeCreateRecentSearch(updatedRecentSearch)
                    } else {
                        // An equivalent search is already stored, so only its time is refreshed.
                        // With several matches, only the first one is touched.
                        recentSearchRepository.observeUpdateRecentSearchTime(it.first().searchId)
                    }
                }
    }
}
