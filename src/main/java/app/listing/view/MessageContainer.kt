/*
 * MvpPresenter typed on ProgressView, declaring no members of its own.
 */
package app.listing.view

import mvp.MvpPresenter

interface MessageContainer : MvpPresenter<ProgressView>
