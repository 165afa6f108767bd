/*
 * MvpPresenter typed on SortView, declaring no members of its own.
 */
package app.listing.view

import mvp.MvpPresenter

interface SearchContainer : MvpPresenter<SortView>
