/*
 * toggle swaps the two values, so toggling twice returns the starting value.
 */
package ui

/**
 * Whether a collapsible list shows all its items or only the first ones; toggle gives the other.
 */
enum class ExpandableState {
    Collapsed,
    Expanded;

    fun toggle(): ExpandableState = if (this == Collapsed) Expanded else Collapsed
}
