package app.listing.view

import presentation.ViewContainer

/**
 * ViewContainer that holds a FilterView.
 */
interface ListingViewContainer : ViewContainer<FilterView>
