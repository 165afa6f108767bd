/*
 * Callers change the search through the update, apply, add and setPageIndex methods, and read it
 * back either as a one-off SearchParams from getSearchParams or as the Observable from
 * getSearchParamsStream.
 */
package repository

import app.model.FilterChangeResult
import app.model.SCAutoSuggestModel
import app.model.SCSearchCriteriaModel
import app.model.SearchParams
import com.stepstone.base.db.model.SearchFilter
import io.reactivex.Observable
import sorting.SortingOption

/**
 * The result list's current search: criteria, sorting and the page to load next, with a stream of
 * the params built after every change.
 */
interface SearchParamsRepository {
    var searchCriteria: SCSearchCriteriaModel
    var reloadType: FilterChangeResult
    fun getSearchParams(): SearchParams
    fun isFirstPage(): Boolean
    fun updateWhat(what: SCAutoSuggestModel)
    fun updateWhere(where: String)
    /**
     * Takes the reload type together with the criteria, so both change in one call rather than
     * through the two vars one after the other.
     */
    fun applyCriteria(newCriteria: SCSearchCriteriaModel, newReloadType: FilterChangeResult)
    fun updateSorting(sorting: SortingOption)
    fun updateWhereAndDistance(where: String, radius: Int)
    fun getSearchParamsStream(): Observable<SearchParams>
    fun addOtherCriteria(criteria: MutableList<SearchFilter>)
    fun addFilters(filters: MutableList<SearchFilter>)
    fun setPageIndex(index: Int)
}
