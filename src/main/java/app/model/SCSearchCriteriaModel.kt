/*
 * Holds a mutable search: free-text what and where, a radius, a since date and one criteria
 * collection that mixes location, sector and other filters. The derived views re-filter that
 * single collection by filter item kind on every access. The replace methods swap out one kind in
 * place, so every view reflects the latest change.
 */
package app.model

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.SearchFilter
import java.io.Serializable

data class SCSearchCriteriaModel @JvmOverloads constructor(
    var what: SCAutoSuggestModel = SCAutoSuggestModel(),
    var where: String = "",
    var radius: Int = -1,
    var sinceDate: Long = 0L,
    var criteria: MutableCollection<SearchFilter> = mutableListOf(),
    val filterItems: List<FilterItem> = emptyList()
) : Serializable {

    /**
     * Copies criteria into a new list, so replace calls on the copy leave the source untouched;
     * the same what object is passed on, and filterItems falls back to an empty list.
     */
    constructor(searchCriteriaModel: SCSearchCriteriaModel) : this(
        searchCriteriaModel.what,
        searchCriteriaModel.where,
        searchCriteriaModel.radius,
        searchCriteriaModel.sinceDate,
        searchCriteriaModel.criteria.toMutableList()
    )

    // Selected location names, or the free-text location when none are selected
    fun buildQueryText(): String =
        if (locationCriteria.isEmpty()) {
            where
        } else {
            // Joins with a bare comma and no space, so two locations named A and B give "A,B";
            // filterItems are not read here.
            locationCriteria.joinToString(",") {
                it.toFilterItemDto().name
            }
        }

    val filterCriteria: Collection<SearchFilter>
        get() = criteria.filter { it.filterItem.isNotLocation() }

    val locationCriteria: Collection<SearchFilter>
        get() = criteria.filter { it.filterItem.isLocation() }

    val sectorCriteria: Collection<SearchFilter>
        get() = criteria.filter { it.filterItem.isSector() }

    /**
     * Blank text counts as absent here, unlike isEmpty: a where of " " makes isEmpty false, yet it
     * alone leaves this false.
     */
    val hasWhatOrWhere: Boolean
        get() = !(what.description.isBlank() && where.isBlank()) ||
                criteria.any { it.filterItem.isLocation() } || filterItems.any { it.isLocation() }

    /**
     * New filters are appended as given, with no check for duplicates.
     */
    fun replaceFilters(filters: Collection<SearchFilter>) {
        criteria.removeAll { it.filterItem.isNotLocation() }
        criteria.addAll(filters)
    }

    fun replaceLocations(locations: Collection<SearchFilter>) {
        criteria.removeAll { it.filterItem.isLocation() }
        criteria.addAll(locations)
    }

    fun replaceSectors(sectors: Collection<SearchFilter>) {
        criteria.removeAll { it.filterItem.isSector() }
        criteria.addAll(sectors)
    }

    val isEmpty: Boolean
        get() = what.description.isEmpty() && where.isEmpty()

    companion object {
        fun create(): SCSearchCriteriaModel = SCSearchCriteriaModel()
    }
}
