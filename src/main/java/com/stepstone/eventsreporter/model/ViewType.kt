/*
 * Pairs each constant with a fixed string, viewTypeName, that is written in PascalCase rather than
 * in the constant's own form.
 */
package com.stepstone.eventsreporter.model

enum class ViewType(val viewTypeName: String) {
    LISTING_VIEW("ListingView"),
    SEARCH_VIEW("SearchView"),
    RECOMMENDER_LISTINGS_DISPLAYED("RecommenderListingsDisplayed"),
    RECOMMENDER_LISTING_CLICKED("RecommenderListingClicked")
}
