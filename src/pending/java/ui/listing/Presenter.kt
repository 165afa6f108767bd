package ui.listing

import app.model.SCUserInfoModel
import mvp.BasePresenter

/**
 * Contract for the listing screen's presenter, bound to a View2.
 */
interface Presenter : BasePresenter<View2> {
    fun refresh()
    fun showFilters(userInfo: SCUserInfoModel)
    fun showAlerts(userInfo: SCUserInfoModel?)
    fun showMessage(title: String, message: String)
}
