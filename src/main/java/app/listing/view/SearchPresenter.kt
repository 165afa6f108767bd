/*
 * MvpPresenter typed on SearchView that also handles search triggers.
 */
package app.listing.view

import mvp.MvpPresenter

interface SearchPresenter : MvpPresenter<SearchView> {
    fun onSearch()
}
