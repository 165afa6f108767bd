/*
 * Prepares search filters for tracking by grouping the selected values under the server id of
 * their parent section. It also flattens per-section filter selections into one SearchFilter list.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SearchFilter
import javax.inject.Inject
import search.tracking2.SCSearchFiltersTrackingInfo
import search.tracking2.SCSearchFiltersTrackingInfo.SelectedFiltersInSectionInfo

class SCRecentSearchAlertFilterMapper @Inject constructor() {

    fun toRecentSearchFilters(
        filters: Collection<SearchFilter>?
    ): SCSearchFiltersTrackingInfo {
        // A null collection gives tracking info with an empty map instead of null.
        if (filters == null) {
            return SCSearchFiltersTrackingInfo(HashMap())
        }

        // "Any" entries and entries without a value are dropped, so the later value unwrap always
        // has a value. Each remaining item is expected to have a parent section for the grouping
        // step.
        val selectedFilters = filters
            .map { it.filterItem }
            .filter { !it.isAny }
            .filter { it.value != null }

        val selectedFiltersGroupedByCategory = selectedFilters
            .groupBy { it.parentSection!!.serverId }

        val selectedFiltersInSection = HashMap<String, SelectedFiltersInSectionInfo>()

        // each category keeps the selected values and their titles side by side
        selectedFiltersGroupedByCategory.forEach { mapEntry ->
            selectedFiltersInSection[mapEntry.key] =
                SelectedFiltersInSectionInfo(
                    ArrayList(mapEntry.value.map { it.value!! }),
                    ArrayList(mapEntry.value.map { it.title })
                )
        }

        return SCSearchFiltersTrackingInfo(selectedFiltersInSection)
    }

    /**
     * Each section's items are converted with SearchFilter.fromFilterItemList and the results are
     * joined in map order. The section keys are not kept.
     */
    fun flattenFilters(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>) =
        selectedFilters.values.flatMap { SearchFilter.fromFilterItemList(it) }.toList()
}
