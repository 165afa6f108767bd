/*
 * Wraps the search-params repository for the result list. It reads the criteria, params and reload
 * type, and writes the page, sorting and criteria.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.model.FilterChangeResult
import app.model.SCSearchCriteriaModel
import app.model.SearchParams
import repository.SearchParamsRepository
import sorting.SortingOption
import toothpick.InjectConstructor

@InjectConstructor
class SearchParamsUseCase(private val searchParamsRepository: SearchParamsRepository) {

    fun getCriteria(): SCSearchCriteriaModel = searchParamsRepository.searchCriteria

    /**
     * True when the stored criteria are not empty.
     */
    fun hasActiveCriteria(): Boolean = !searchParamsRepository.searchCriteria.isEmpty

    fun setPage(page: Int) = searchParamsRepository.setPageIndex(page)

    fun updateSorting(sorting: SortingOption) = searchParamsRepository.updateSorting(sorting)

    /**
     * Always records the change as SAME_FILTERS, whatever the new criteria are.
     */
    fun updateCriteria(newCriteria: SCSearchCriteriaModel) =
        searchParamsRepository.applyCriteria(newCriteria, FilterChangeResult.SAME_FILTERS)

    fun getSearchParams(): SearchParams = searchParamsRepository.getSearchParams()

    fun getSearchChangeType(): FilterChangeResult = searchParamsRepository.reloadType
}
