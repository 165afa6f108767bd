/*
 * ApplySuccessView extension that shows or hides the filter list and toggles filtering.
 */
package app.listing.view

import mvp.ApplySuccessView

interface FilterListView : ApplySuccessView {
    fun showFilterList()
    fun setFilterEnabled(enabled: Boolean)
    fun hideFilterList()
}
