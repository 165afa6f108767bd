/*
 * Converts filter definitions received from the API into database filter sections and items, and
 * turns a stored section type into the type used by the filter list adapter. mapSection is the
 * entry point: it fills a FilterSection from a FilterField, parses its type string and maps each
 * top-level item through mapFilterItem, which recurses into nested items. Top-level items go into
 * the section's items list, while nested items are handed to the section through addItem and
 * linked back to their parent item. An unrecognised type string stops the mapping with an
 * exception.
 */
package com.stepstone.base.screen.filters.mapper

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SCFilterSectionType
import com.stepstone.base.db.model.SCFilterSectionType.LIST_MULTI
import com.stepstone.base.db.model.SCFilterSectionType.LIST_SINGLE
import com.stepstone.base.db.model.SCFilterSectionType.PICKER_DOUBLE
import com.stepstone.base.api.FilterField
import com.stepstone.base.api.FilterItem as FilterFieldItem
import com.stepstone.base.screen.filters.adapter.FilterViewType
import toothpick.InjectConstructor

@InjectConstructor
class SCFiltersMapper {
    /**
     * Only the three exact API strings are accepted; null or any other value, for example "list",
     * throws IllegalArgumentException, so mapSection fails for the whole section.
     */
    private fun parseSectionType(sectionTypeFromApi: String?): SCFilterSectionType {
        return when (sectionTypeFromApi) {
            "list-single" -> LIST_SINGLE
            "list-multi" -> LIST_MULTI
            "picker-double" -> PICKER_DOUBLE
            else -> throw IllegalArgumentException("Unsupported type: $sectionTypeFromApi")
        }
    }

    /**
     * Position is the index within the item's own sibling list, so nested items restart counting
     * at 0.
     */
    private fun mapFilterItem(parentSection: FilterSection, filterItemApi: FilterFieldItem, position: Int): FilterItem {
        val filterItem = FilterItem()

        filterItem.setPosition(position)
        filterItem.value = filterItemApi.value
        filterItem.title = filterItemApi.title
        filterItem.itemsUrlParam = filterItemApi.itemsUrlParam
        filterItem.type = filterItemApi.type
        filterItem.parentSection = parentSection

        // Each nested item is linked to this item by id and by reference, and is added to the
        // section through addItem instead of being returned to the caller.
        filterItemApi.items
                ?.takeIf { it.isNotEmpty() }
                ?.forEachIndexed {i, innerItem ->
                    mapFilterItem(parentSection, innerItem, i).apply {
                        parentItemId = filterItem.id
                        this.parentItem = filterItem
                        // The !! cannot fail here, because parentSection was assigned from the
                        // non-null argument just above.
                        filterItem.parentSection!!.addItem(this)
                    }
                }

        return filterItem
    }

    fun mapSection(filterSectionApi: FilterField, position: Int, countryCode: String, languageCode: String) : FilterSection {
        val section = FilterSection(countryCode, languageCode, filterSectionApi.id)
        section.position = position
        section.title = filterSectionApi.title
        section.type = parseSectionType(filterSectionApi.type)
        section.itemsUrlParam = filterSectionApi.itemsUrlParam
        filterSectionApi.options?.let { section.setExcludedLocationsString(it.excludedLocations) }

        // A null or empty item list leaves the section without any items mapped here.
        filterSectionApi.items?.takeIf { it.isNotEmpty() }?.forEachIndexed { i, filterItem ->
            val filterItemMapped = mapFilterItem(section, filterItem, i)
            section.items.add(filterItemMapped)
        }

        return section
    }

    /**
     * The when has no else branch, so a new SCFilterSectionType constant will not compile until a
     * branch is added here.
     */
    fun toViewType(dbType: SCFilterSectionType): FilterViewType {
        return when (dbType) {
            LIST_MULTI -> FilterViewType.LIST_MULTI
            LIST_SINGLE -> FilterViewType.LIST_SINGLE
            PICKER_DOUBLE -> FilterViewType.PICKER_DOUBLE
        }
    }
}
