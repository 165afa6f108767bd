/*
 * MvpPresenter typed on ListingView that also handles refresh requests.
 */
package app.listing.view

import mvp.MvpPresenter

interface ListingPresenter : MvpPresenter<ListingView> {
    fun onRefresh()
}
