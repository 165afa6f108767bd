/*
 * Implementers decide which SortingOption constants are offered and in what sequence.
 */
package sorting

/**
 * The sorting options offered in the result list, in menu order.
 */
interface SortingOptionsProvider {
    fun getSortingOptions(): List<SortingOption>
}
