package app.listing.view

import presentation.ViewContainer

/**
 * ViewContainer that holds a MessageView.
 */
interface ResultsContainer : ViewContainer<MessageView>
