/*
 * ApplySuccessView extension for the loading, error and refreshing states.
 */
package app.listing.view

import mvp.ApplySuccessView

interface ListingView : ApplySuccessView {
    fun showLoading()
    fun showError()
    fun setRefreshing(enabled: Boolean)
}
