/*
 * Holds the current job search state (criteria, sorting, page index and reload type) as a
 * singleton and publishes a fresh SearchParams snapshot whenever criteria or sorting change. Every
 * update path resets the page to zero before emitting, while setPageIndex only advances the page
 * and emits nothing, so the next page is read through getSearchParams. Filter updates merge the
 * incoming list with part of the existing criteria, split by whether a criterion belongs to the
 * section chosen by config.
 */
package com.stepstone.feature.resultlist.data

import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionDefinition
import com.stepstone.base.db.model.SearchFilter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import app.model.SCAutoSuggestModel
import app.model.FilterChangeResult
import app.model.SCSearchCriteriaModel
import app.model.SearchParams
import repository.ConfigRepository
import repository.SearchParamsRepository
import sorting.SortingOption
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SearchParamsRepositoryImpl constructor(
    private val configRepository: ConfigRepository
) : SearchParamsRepository {

    /**
     * A BehaviorSubject with no initial value: new subscribers get the latest emitted params, or
     * nothing until the first update.
     */
    private val criteriaSubject: BehaviorSubject<SearchParams> = BehaviorSubject.create()
    /**
     * Zero means the first page; reset on every criteria or sorting change.
     */
    private var pageIndex: Int = 0

    override var searchCriteria: SCSearchCriteriaModel = SCSearchCriteriaModel()
    var sortingOption: SortingOption = SortingOption.RELEVANCE_DESCENDING

    override var reloadType: FilterChangeResult = FilterChangeResult.SAME_FILTERS

    override fun getSearchParams(): SearchParams {
        return buildSearchParams()
    }

    override fun isFirstPage(): Boolean = pageIndex == 0

    private fun buildSearchParams(): SearchParams {
        return SearchParams(
            searchCriteria,
            pageIndex,
            sortingOption.key.keyName,
            sortingOption.order.orderName,
            false
        )
    }

    override fun updateWhat(what: SCAutoSuggestModel) {
        applyCriteria(searchCriteria.copy(what = what), FilterChangeResult.SAME_FILTERS)
    }

    override fun updateWhere(where: String) {
        applyCriteria(searchCriteria.copy(where = where), FilterChangeResult.SAME_FILTERS)
    }

    override fun applyCriteria(newCriteria: SCSearchCriteriaModel, newReloadType: FilterChangeResult) {
        searchCriteria = newCriteria
        reloadType = newReloadType
        pageIndex = 0
        criteriaSubject.onNext(buildSearchParams())
    }

    override fun updateSorting(sorting: SortingOption) {
        sortingOption = sorting
        pageIndex = 0
        reloadType = FilterChangeResult.SAME_FILTERS
        criteriaSubject.onNext(buildSearchParams())
    }

    override fun updateWhereAndDistance(where: String, radius: Int) {
        applyCriteria(searchCriteria.copy(
            where = where,
            radius = radius
        ), FilterChangeResult.SAME_FILTERS)
    }

    override fun getSearchParamsStream(): Observable<SearchParams> {
        return criteriaSubject
    }

    /**
     * Keeps existing criteria that are not of the section picked by isActiveCriterion and appends
     * them to the caller's list, mutating it. It then drops duplicates, keeping the first
     * occurrence, so incoming entries come first.
     */
    override fun addOtherCriteria(criteria: MutableList<SearchFilter>) {
        val activeFilters = searchCriteria.criteria
            .filter { filter -> !isActiveCriterion(filter.toFilterItemDto()) }

        criteria.addAll(activeFilters)

        val newCriteria = criteria.distinct().toMutableList()
        applyCriteria(searchCriteria.copy(criteria = newCriteria), FilterChangeResult.SAME_FILTERS)
    }

    /**
     * Mirrors addOtherCriteria: keeps existing criteria of the picked section, appends them to the
     * caller's list, and marks the reload as FILTERS_CHANGED.
     */
    override fun addFilters(filters: MutableList<SearchFilter>) {
        val activeFilters = searchCriteria.criteria
            .filter { filter -> isActiveCriterion(filter.toFilterItemDto()) }

        filters.addAll(activeFilters)

        val newCriteria = filters.distinct().toMutableList()
        applyCriteria(searchCriteria.copy(criteria = newCriteria), FilterChangeResult.FILTERS_CHANGED)
    }

    /**
     * False whenever criteria locations are disabled; otherwise matches LOCATIONS when locations
     * come first in config, else SECTORS.
     */
    private fun isActiveCriterion(criterion: Criterion): Boolean {
        return configRepository.isCriteriaLocationsEnabled() && when {
            configRepository.isLocationsFirst() -> criterion.type == FilterSectionDefinition.LOCATIONS
            else -> criterion.type == FilterSectionDefinition.SECTORS
        }
    }

    /**
     * Stores the page after the given one: after loading index 0, the next built params request
     * page 1.
     */
    override fun setPageIndex(index: Int) {
        pageIndex = index + 1
    }
}
