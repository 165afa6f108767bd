package app.listing.view

import presentation.ViewContainer

/**
 * ViewContainer that holds a ProgressView.
 */
interface MessageContainer : ViewContainer<ProgressView>
