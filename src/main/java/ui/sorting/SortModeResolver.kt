package ui.sorting

object SortModeResolver {

    // 0: sorting and filters, 1: sorting only, 2: filters only, 3: neither
    @JvmStatic
    fun resolveSortingMode(areFiltersEnabled: Boolean, shouldSortingAsFABBeVisible: Boolean): Int = when {
        areFiltersEnabled && shouldSortingAsFABBeVisible -> 0
        shouldSortingAsFABBeVisible -> 1
        areFiltersEnabled -> 2
        else -> 3
    }

}
