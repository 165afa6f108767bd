/*
 * ApplySuccessView extension with one switch enabling or disabling sorting.
 */
package app.listing.view

import mvp.ApplySuccessView

interface SortView : ApplySuccessView {
    fun setSortEnabled(enabled: Boolean)
}
