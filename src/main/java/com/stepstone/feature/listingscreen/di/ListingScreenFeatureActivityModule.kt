/*
 * Toothpick module that makes requests for the listing screen's presenter contract resolve to
 * ListingActivityPresenter; the import alias shortens the contract's name.
 */
package com.stepstone.feature.listingscreen.di

import com.stepstone.feature.listingscreen.presentation.listing.ListingActivityContract.Presenter as ListingPresenter
import com.stepstone.feature.listingscreen.presentation.listing.presenter.ListingActivityPresenter
import toothpick.config.Module

class ListingScreenFeatureActivityModule: Module() {

    init {
        bind(ListingPresenter::class.java)
            .to(ListingActivityPresenter::class.java)
    }
}
