package app.listing.view

import presentation.ViewContainer

/**
 * Presenter for ListingView that handles a refresh request.
 */
interface ListingPresenter : ViewContainer<ListingView> {
    fun onRefresh()
}
