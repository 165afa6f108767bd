package app.listing.view

import presentation.ViewContainer

/**
 * Presenter for DetailsActionView that handles a details request.
 */
interface DetailsPresenter : ViewContainer<DetailsActionView> {
    fun onDetailsRequested()
}
