package ui.listing

import app.model.SCUserInfoModel
import mvp.MvpPresenter

/**
 * Contract for the listing screen's presenter, bound to an UpdateBasicProfileInfoView.
 */
interface Presenter : MvpPresenter<UpdateBasicProfileInfoView> {
    fun refresh()
    fun showFilters(userInfo: SCUserInfoModel)
    fun showAlerts(userInfo: SCUserInfoModel?)
    fun showMessage(title: String, message: String)
}
