/*
 * MvpPresenter typed on DetailsActionView that also receives details requests.
 */
package app.listing.view

import mvp.MvpPresenter

interface DetailsPresenter : MvpPresenter<DetailsActionView> {
    fun onDetailsRequested()
}
