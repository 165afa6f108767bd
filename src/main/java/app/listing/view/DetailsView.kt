/*
 * ApplySuccessView extension that shows, hides, or shows empty details.
 */
package app.listing.view

import mvp.ApplySuccessView

interface DetailsView : ApplySuccessView {
    fun showDetails()
    fun hideDetails()

    fun showEmptyDetails()
}
