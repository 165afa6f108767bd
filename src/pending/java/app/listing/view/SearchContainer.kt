package app.listing.view

import presentation.ViewContainer

/**
 * ViewContainer that holds a SortView.
 */
interface SearchContainer : ViewContainer<SortView>
