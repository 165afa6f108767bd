/*
 * Each option pairs a SortKey and a SortOrder, whose keyName and orderName are the strings a
 * request sends, with the label and icon resources the menu shows.
 */
package sorting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.saongroup.careerjunction.R

/**
 * The orders the result list can be sorted in: the search request's sortKeys/sortDirection values,
 * and the label and icon the sorting menu shows.
 */
enum class SortingOption(
    val key: SortKey,
    val order: SortOrder,
    @StringRes val label: Int,
    @DrawableRes val iconRes: Int
) {
    /**
     * All three options descend and share one icon, so only the key and the label tell them apart.
     */
    RELEVANCE_DESCENDING(SortKey.RELEVANCE, SortOrder.DESCENDING, R.string.sc_sorting_relevance, R.drawable.ic_sort_by_24dp),
    SALARY_DESCENDING(SortKey.SALARY, SortOrder.DESCENDING, R.string.sc_sorting_salary, R.drawable.ic_sort_by_24dp),
    DATE_DESCENDING(SortKey.DATE, SortOrder.DESCENDING, R.string.sc_sorting_date, R.drawable.ic_sort_by_24dp);

    enum class SortKey(val keyName: String) {
        RELEVANCE("RELEVANCE"),
        SALARY("SALARY"),
        DATE("DATE")
    }

    enum class SortOrder(val orderName: String) {
        DESCENDING("DESC")
    }
}
