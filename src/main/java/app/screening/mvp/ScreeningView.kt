/*
 * Screening view contract with loading, content, empty and retry display states.
 */
package app.screening.mvp

import mvp.MvpPresenter

interface ScreeningView : MvpPresenter<ScreeningPresenter> {

    fun showLoading()

    fun showContent()

    fun showEmptyState()

    fun showRetry()
}
