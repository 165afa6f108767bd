/*
 * Appends search criteria to a query builder, one method per criterion, each writing straight into
 * the given builder with no state kept between calls. Filter lists go to
 * SCFiltersUrlParamsProvider after a filters=true marker, while sectors and locations are
 * flattened into joined strings through Extractor lambdas.
 */
package com.stepstone.base.network.request.parameterprovider

import app.model.SCAutoSuggestModel
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.UriQueryBuilder
import app.util.Extractor
import app.util.StringUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSearchCriteriaParameterProvider @Inject constructor(
    private val filtersUrlParamsProvider: SCFiltersUrlParamsProvider
) {

    /**
     * Extracts each location filter's item title for the where parameter.
     */
    private val locationNameProvider: Extractor<SearchFilter, String> = Extractor { it.filterItem.title }

    /**
     * Extracts each filter's item value; addSectors uses it for the sectors list.
     */
    private var locationKeyProvider: Extractor<SearchFilter, String> = Extractor { it.filterItem.value }

    fun addFilters(urlBuilder: UriQueryBuilder, filters: Collection<FilterItem>) {
        // Empty lists add nothing, not even the filters=true marker.
        if (filters.isNotEmpty()) {
            urlBuilder.appendParam("filters", "true")
            filtersUrlParamsProvider.appendFilters(filters, urlBuilder)
        }
    }

    fun addRecentSearchFilters(urlBuilder: UriQueryBuilder, filters: Collection<SearchFilter>) {
        if (filters.isNotEmpty()) {
            urlBuilder.appendParam("filters", "true")
            filtersUrlParamsProvider.appendRecentSearchFilters(filters, urlBuilder)
        }
    }

    fun addSectors(urlBuilder: UriQueryBuilder, sectors: Collection<SearchFilter>) {
        urlBuilder.appendIfNotEmpty("sectors", StringUtils.join(sectors, locationKeyProvider))
    }

    fun addAutoSuggest(urlBuilder: UriQueryBuilder, autoSuggestModel: SCAutoSuggestModel) {
        val autoSuggestType = autoSuggestModel.type

        // Both a type and a value are needed to use the type as the parameter name, e.g. type "x"
        // with value "y" is passed as key x with value y; otherwise the description goes under
        // what.
        if (!autoSuggestType.isNullOrEmpty() && !autoSuggestModel.value.isNullOrEmpty()) {
            urlBuilder.appendIfNotEmpty(autoSuggestType, autoSuggestModel.value)
        } else {
            urlBuilder.appendIfNotEmpty("what", autoSuggestModel.description)
        }
    }

    fun addLocations(urlBuilder: UriQueryBuilder, locationFallbackValue: String?, locations: Collection<SearchFilter>) {
        val serializedLocation = StringUtils.join(locations, locationNameProvider)

        urlBuilder.appendIfNotEmpty(
            "where",
            if (serializedLocation.isNullOrEmpty()) {
                locationFallbackValue
            } else {
                serializedLocation
            }
        )
    }

    fun addRadius(urlBuilder: UriQueryBuilder, radius: Int) {
        // A radius of -1 means no radius is set.
        if (radius != -1) {
            urlBuilder.appendInt("radius", radius)
        }
    }

    fun addSinceDate(urlBuilder: UriQueryBuilder, sinceDate: Long) {
        urlBuilder.appendIfNotEmpty("sinceDate", sinceDate.toString())
    }
}
