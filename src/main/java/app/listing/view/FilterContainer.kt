/*
 * MvpPresenter typed on FilterListView, declaring no members of its own.
 */
package app.listing.view

import mvp.MvpPresenter

interface FilterContainer : MvpPresenter<FilterListView>
