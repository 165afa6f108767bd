/*
 * Callbacks the listing presenter invokes on its screen, on top of ApplySuccessView.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import mvp.ApplySuccessView

interface ListingView : ApplySuccessView {

    fun resetNewOffersCount()

    fun showChangeCountryDialog(country: String)

    fun shareListing(url: String?, userNotice: String)

    fun closeView()

    fun onLoadingFinished()

    fun showListingFragment(listingServerId: String)
}
