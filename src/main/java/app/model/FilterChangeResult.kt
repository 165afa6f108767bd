/*
 * Two-valued result saying whether applying filters changed them or left them the same.
 */
package app.model

enum class FilterChangeResult {
    FILTERS_CHANGED,
    SAME_FILTERS
}
