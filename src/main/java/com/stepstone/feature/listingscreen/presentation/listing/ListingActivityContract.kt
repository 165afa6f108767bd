/*
 * Declares the presenter half of the listing screen's MVP pair: the activity attaches itself as
 * ListingView, calls setup with saved state and an OfferListHolder builder, then initialize with
 * its launch arguments. After that it binds and unbinds each listing it holds as it starts, stops
 * or swaps listings, and it sends tracking and info requests.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import android.net.Uri
import android.os.Bundle
import com.stepstone.base.common.content.OfferListHolder
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import app.model.ListingModel
import mvp.MvpPresenter
import app.notification2.NotificationTransferObject
import search.tracking.SCSearchAndListingTrackingInfo

interface ListingActivityContract {

    interface Presenter : MvpPresenter<ListingView> {

        val referrer: Any?

        fun saveState(outState: Bundle)

        fun setup(savedInstanceState: Bundle?, builder: OfferListHolder.Builder)

        fun initialize(entryPoint: SCListingScreenEntryPoint?, listingServerId: String, listingUri: Uri?, searchSource: String?)

        fun handleDeepLink(notificationTransferObject: NotificationTransferObject)

        fun bindListing(listing: ListingModel)

        fun unbindListing(listing: ListingModel)

        fun showInfo(listingId: String, extraData: Any?)

        fun trackListingView(listing: ListingModel, tracked: SCSearchAndListingTrackingInfo?)
    }
}
