package com.stepstone.base.data.mapper

import app.model.SCSearchCriteriaModel
import com.stepstone.base.api.SearchQuery
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.Search
import com.stepstone.base.db.model.SearchFilter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Mapper for search models
 */
@Singleton
class SCSearchCriteriaMapper @Inject constructor(
    private val autoSuggestMapper: SCAutoSuggestMapper
) {

    /**
     * Null lists are skipped and filters (sectors among them) and locations are merged into one set,
     * so duplicates collapse.
     */
    fun toSearchModel(searchApi: SearchQuery): SCSearchCriteriaModel {
        val filters = mutableSetOf<SearchFilter>().apply {
            searchApi.filters?.let { addAll(it) }
            searchApi.locations?.let { addAll(it) }
        }

        return SCSearchCriteriaModel(
            searchApi.what,
            searchApi.where,
            searchApi.radius,
            searchApi.sinceDate,
            filters
        )
    }

    /**
     * The country code is passed in because SCSearchCriteriaModel does not carry one.
     */
    fun toRecentSearchEntity(searchModel: SCSearchCriteriaModel, countryCode: String) =
        Search(
            autoSuggestMapper.toSearchKeyword(searchModel.what),
            searchModel.where,
            searchModel.radius,
            searchModel.sinceDate,
            searchModel.criteria,
            countryCode
        )

    fun fromAbstractSearch(search: SCAbstractSearch) = SCSearchCriteriaModel(
        autoSuggestMapper.toAutoSuggestModel(search.what),
        search.where,
        search.radius,
        search.sinceDate,
        search.criteria
    )
}
