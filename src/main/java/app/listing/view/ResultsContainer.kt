/*
 * MvpPresenter typed on MessageView, declaring no members of its own.
 */
package app.listing.view

import mvp.MvpPresenter

interface ResultsContainer : MvpPresenter<MessageView>
