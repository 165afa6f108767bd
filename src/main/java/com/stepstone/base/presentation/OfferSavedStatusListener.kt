/*
 * Callback contracts for changing an offer's saved state at a list position and for receiving
 * offer results or listing errors.
 */
package com.stepstone.base.presentation

import search.tracking.SCSearchAndListingTrackingInfo
import app.model.OfferModel
import app.model.ListingModel

interface OfferSavedStatusListener {

    interface OfferResultListener {
        fun onOfferResult(offer: OfferModel, requestCode: Int, resultCode: Int)

        fun onOfferError(listing: ListingModel)
    }

    fun changeOfferSavedStatus(offer: OfferModel?, position: Int, followedTab: SCSearchAndListingTrackingInfo? = null)
}
