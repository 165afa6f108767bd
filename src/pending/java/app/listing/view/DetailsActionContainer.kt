package app.listing.view

import presentation.ViewContainer

/**
 * ViewContainer that holds a ResultsView.
 */
interface DetailsActionContainer : ViewContainer<ResultsView>
