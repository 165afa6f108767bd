/*
 * ApplySuccessView extension with a single filter visibility switch.
 */
package app.listing.view

import mvp.ApplySuccessView

interface FilterView : ApplySuccessView {
    fun setFilterVisible(visible: Boolean)
}
