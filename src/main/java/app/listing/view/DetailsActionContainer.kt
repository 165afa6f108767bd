/*
 * MvpPresenter typed on ResultsView, declaring no members of its own.
 */
package app.listing.view

import mvp.MvpPresenter

interface DetailsActionContainer : MvpPresenter<ResultsView>
