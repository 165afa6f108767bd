/*
 * Enumerates the two search modes, SEARCH and DISCOVER.
 */
package search.tracking2

enum class SearchMode {
    SEARCH,
    DISCOVER
}
