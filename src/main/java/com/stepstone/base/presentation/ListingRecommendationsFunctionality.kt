/*
 * Defines what a listing-details screen needs from its recommendations helper: fetching, reloading
 * and reading offers, tracking and release, on top of saving offers and clearing pending
 * applications.
 */
package com.stepstone.base.presentation

import app.model.OfferModel
import search.tracking.SCSearchAndListingTrackingInfo

interface ListingRecommendationsFunctionality : OfferSavedStatusListener, PendingApplicationListFunctionality {

    fun createTrackingInfo(position: Int): SCSearchAndListingTrackingInfo

    fun reloadRecommendations()

    fun getRecommendations(): List<OfferModel>?

    fun fetchRecommendations(listingServerId: String, function: (List<OfferModel>) -> Unit)

    fun trackListingView(listingServerId: String, position: Int)

    fun release()

    fun trackRecommendationsShown()
}
