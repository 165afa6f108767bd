package app.listing.view

import presentation.ViewContainer

/**
 * Presenter for SearchView that handles a search request.
 */
interface SearchPresenter : ViewContainer<SearchView> {
    fun onSearch()
}
