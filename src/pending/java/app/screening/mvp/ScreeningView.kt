package app.screening.mvp

import mvp.BaseView

/**
 * Each method switches the screen to one of its display states.
 */
interface ScreeningView : BaseView<ScreeningPresenter> {

    fun showLoading()

    fun showContent()

    fun showEmptyState()

    fun showRetry()
}
