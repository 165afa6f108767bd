package ui.listing

import app.model.UserInfoModel
import mvp.BasePresenter

/**
 * Contract for the listing screen's presenter, bound to a View2.
 */
interface Presenter : BasePresenter<View2> {
    fun refresh()
    fun showFilters(userInfo: UserInfoModel)
    fun showAlerts(userInfo: UserInfoModel)
    fun showMessage(title: String, message: String)
}
