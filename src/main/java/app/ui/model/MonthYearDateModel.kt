/*
 * Month-year value that orders by year first, then month, through one combined numeric key.
 */
package app.ui.model

data class MonthYearDateModel(val month: Int, val year: Int) {
    operator fun compareTo(other: MonthYearDateModel): Int = when {
        other.sortKey() > sortKey() -> -1
        other.sortKey() < sortKey() -> 1
        else -> 0
    }

    /**
     * For example, year 5 and month 3 give 503, which sorts after 412.
     */
    private fun sortKey() = (year * 100) + month
}
