/*
 * Keeps the latest search params with their results in memory, merging consecutive pages of one
 * search and replacing the entry for any other search.
 */
package com.stepstone.feature.resultlist.data

import io.reactivex.Maybe
import javax.inject.Singleton
import app.model.SearchParams
import app.model.SearchResultsData
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SearchResultsDataLocalRepository {

    private var cachedResults: Pair<SearchParams, SearchResultsData>? = null

    fun getLastSearchResults(): Maybe<SearchResultsData> {
        return cachedResults?.second?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun cacheResults(params: SearchParams, dataModel: SearchResultsData) {
        cachedResults = when {
            // Same search means equal criteria, sort key, sort order and section flag, with the
            // page exactly one ahead: cached page 0 followed by page 1 merges, while page 0
            // followed by page 2 replaces. isSameSearch is false when nothing is cached, so the !!
            // branch only runs when a cache exists.
            isSameSearch(cachedResults?.first, params) -> {
                params to cachedResults!!.second.merge(dataModel)
            }
            else -> params to dataModel
        }
    }

    fun clearCache() {
        cachedResults = null
    }

    private fun isSameSearch(first: SearchParams?, second: SearchParams): Boolean {
        return first != null
                && first.searchCriteriaModel == second.searchCriteriaModel
                && first.sortKey == second.sortKey
                && first.sortOrder == second.sortOrder
                && first.isMainSectionOnly == second.isMainSectionOnly
                && first.pageToLoad + 1 == second.pageToLoad
    }
}
