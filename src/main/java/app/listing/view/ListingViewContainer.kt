/*
 * MvpPresenter typed on FilterView, declaring no members of its own.
 */
package app.listing.view

import mvp.MvpPresenter

interface ListingViewContainer : MvpPresenter<FilterView>
