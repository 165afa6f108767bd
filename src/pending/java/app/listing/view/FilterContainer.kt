package app.listing.view

import presentation.ViewContainer

/**
 * ViewContainer that holds a FilterListView.
 */
interface FilterContainer : ViewContainer<FilterListView>
