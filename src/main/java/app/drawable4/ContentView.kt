/*
 * Contract typed on ContentPresenter through the aliased base, adding an error-message display.
 */
package app.drawable4

import mvp.MvpPresenter as BaseView

interface ContentView : BaseView<ContentPresenter> {

    fun showError(message: String)
}
