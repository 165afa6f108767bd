/*
 * Per-type behaviour of filter sections: how many active filters a selection counts as, which
 * selected items survive removal of "any" choices, what is preselected, and how items are
 * labelled. Each constant overrides only what differs from the defaults at the bottom.
 */
package com.stepstone.base.db.model

import androidx.annotation.Keep
import com.stepstone.base.core.common.extension.isTooSmall

enum class SCFilterSectionType {

    @Keep LIST_MULTI {
        // Keeps every selected item, returning a copy.
        override fun excludeTypeAnyFilters(selectedItems: ArrayList<FilterItem>) = ArrayList(selectedItems)
    },
    @Keep LIST_SINGLE {
        override fun excludeTypeAnyFilters(selectedItems: ArrayList<FilterItem>) =
            ArrayList(selectedItems).apply { removeAll { it.isAny } }

        // Among items without a parent, preselects the "any" item, else the first item; an empty
        // section gives an empty selection.
        override fun createInitiallySelectedFilters(filterSection: FilterSection): ArrayList<FilterItem> {
            val filterItems = filterSection.itemsWithoutParent
            val initiallySelected = when {
                filterItems.isEmpty() -> null
                else -> filterItems.find { it.type == "any" } ?: filterItems[0]
            }
            return ArrayList<FilterItem>().apply { initiallySelected?.let { add(it) } }
        }
    },
    @Keep PICKER_DOUBLE {

        // Labels child items "Parent: Child"; items without a parent id, or whose parent item is
        // null, get null.
        override fun getLabel(filterItem: FilterItem): String? =
            if (filterItem.parentItemId != null) {
                filterItem.parentItem?.let {
                    "${it.title}: ${filterItem.title}"
                }
            } else null

        // A selection that isTooSmall for MINIMUM_PICKER_DOUBLE_SIZE or contains an any item
        // counts 0; otherwise the whole pair counts 1.
        override fun getActiveFiltersCount(selectedFilters: ArrayList<FilterItem>) =
            if (selectedFilters.isTooSmall(MINIMUM_PICKER_DOUBLE_SIZE) || selectedFilters.any { it.isAny }) {
                0
            } else {
                1
            }

        override fun excludeTypeAnyFilters(selectedItems: ArrayList<FilterItem>): ArrayList<FilterItem> {
            return ArrayList(selectedItems).apply {
                // the selection is kept only if some item has a parent and is not "any"
                val containsAny = any { it.hasParentItemId() && !it.isAny }

                if (!containsAny) {
                    clear()
                }
            }
        }
    };

    /**
     * Counts items whose type string is not "any"; this tests type, not isAny.
     */
    open fun getActiveFiltersCount(selectedFilters: ArrayList<FilterItem>): Int {
        return selectedFilters.count { it.type != "any" }
    }

    open fun createInitiallySelectedFilters(filterSection: FilterSection) = ArrayList<FilterItem>()

    abstract fun excludeTypeAnyFilters(selectedItems: ArrayList<FilterItem>): ArrayList<FilterItem>

    open fun getLabel(filterItem: FilterItem) = filterItem.title

    companion object Constants {

        private const val MINIMUM_PICKER_DOUBLE_SIZE = 2
    }
}
