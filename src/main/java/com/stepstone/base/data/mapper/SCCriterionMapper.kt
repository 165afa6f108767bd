/*
 * Builds stored Criterion entries from API id and name pairs. Each one is stamped with the given
 * active flag, country code, language code and section type. A single criterion can also be
 * wrapped as a list of search filters.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.IdNameEntry
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionDefinition
import com.stepstone.base.db.model.SearchFilter
import toothpick.InjectConstructor

@InjectConstructor
class SCCriterionMapper {

    fun mapCriteriaList(
        apiCriteria: List<IdNameEntry>,
        active: Boolean,
        countryCode: String,
        languageCode: String,
        type: FilterSectionDefinition
    ): List<Criterion> {
        return apiCriteria.map { mapCriterion(it, active, countryCode, languageCode, type) }
    }

    fun mapCriterion(
        criterionApi: IdNameEntry,
        active: Boolean,
        countryCode: String,
        languageCode: String,
        type: FilterSectionDefinition
    ): Criterion {
        // Each criterion gets the same active flag, codes and type; only the server id and name
        // vary per entry.
        val criterion = Criterion(active, countryCode, languageCode, type)
            .apply {
                serverId = criterionApi.id
                name = criterionApi.name
            }
        return criterion
    }

    fun toFilterList(criterion: Criterion?): List<SearchFilter> {
        // A null criterion gives an empty list. Otherwise the list holds exactly one filter,
        // filled from the criterion.
        if (criterion == null) return mutableListOf()
        val item = SearchFilter()
        item.setFilterItemFromDto(criterion)
        return mutableListOf(item)
    }
}
