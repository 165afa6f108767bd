/*
 * Describes a list source: an optional refresh callback, a range listener, per-position
 * selectability, and loading that defaults to false.
 */
package app.listing.adapter

import ranges.RangeListener

interface ListItemSource {
    val refreshEvents: (() -> Unit)?
    val isLoading: Boolean
        get() = false
    val adapterModel: RangeListener?

    fun isItemSelectable(position: Int): Boolean
}
