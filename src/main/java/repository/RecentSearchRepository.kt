/*
 * A store of recent searches: most reads are one-shot Singles, observeRecentSearches is a stream
 * of a mutable list, and the top lookups return Optional because there may be no search at all.
 * saveRecentSearch alone returns nothing, unlike observeCreateOrUpdateSearch, which yields the
 * resulting RecentSearchModel.
 */
package repository

import app.model.RecentSearchModel
import com.stepstone.base.db.model.Search
import com.stepstone.base.db.model.SearchFilter
import app.model.SCSearchCriteriaModel
import optional.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Pair

interface RecentSearchRepository {
    fun observeSavedSearch(searchData: SCSearchCriteriaModel): Single<RecentSearchModel>
    fun observeMatchingRecentSearches(recentSearch: Search): Single<List<Search>>
    fun observeRecentSearches(): Observable<MutableList<Search>>
    fun observeTopRecentSearch(): Single<Optional<Search>>
    /**
     * The Optional wraps an Int together with the criteria, so both are present or absent
     * together.
     */
    fun observeRecentSearchPairs(): Single<Optional<Pair<Int, SCSearchCriteriaModel>>>
    fun observeTopRecentSearchResult(): Single<Optional<RecentSearchModel>>
    /**
     * Filters come back as a plain Collection, with no Optional around them.
     */
    fun observeTopRecentSearchFilters(): Single<Collection<SearchFilter>>
    fun observeTopRecentSearchCriteria(): Single<Optional<SCSearchCriteriaModel>>
    fun observeCreateOrUpdateSearch(searchData: SCSearchCriteriaModel): Single<RecentSearchModel>
    fun observeUpdateRecentSearchTime(searchId: Int): Completable
    fun observeCreateRecentSearch(recentSearch: Search): Completable
    fun saveRecentSearch(searchData: SCSearchCriteriaModel)
}
