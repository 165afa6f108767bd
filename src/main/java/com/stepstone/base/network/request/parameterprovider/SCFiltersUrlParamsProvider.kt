/*
 * Turns filter items into query parameters: both public entry points feed FilterItem collections
 * into one private pipeline that drops "any" items, pairs each value with its parent's items URL
 * parameter as the key, discards pairs with a null key or value, and appends the rest in input
 * order.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Singleton

@Singleton
class SCFiltersUrlParamsProvider {

    private fun addFilterParams(uriBuilder: UriQueryBuilder, filters: Collection<FilterItem>) {
        filters
            .filter { !it.isAny }
            .map {
                // The key comes from the parent item when parentItemId is set, otherwise from the
                // parent section.
                val parentUrlParam = if (it.parentItemId != null) {
                    it.parentItem?.itemsUrlParam
                } else {
                    it.parentSection?.itemsUrlParam
                }

                parentUrlParam to it.value
            }
            .filter { item ->
                val key = item.first
                val value = item.second

                return@filter key != null && value != null
            }
            .forEach { item ->
                val key = item.first
                val value = item.second

                uriBuilder.appendParam(key, value)
            }
    }

    fun appendRecentSearchFilters(recentSearchFilters: Collection<SearchFilter>, uriBuilder: UriQueryBuilder) {
        val filters = recentSearchFilters.map { it.filterItem }
        addFilterParams(uriBuilder, filters)
    }

    fun appendFilters(filters: Collection<FilterItem>, uriBuilder: UriQueryBuilder) {
        addFilterParams(uriBuilder, filters)
    }
}
