/*
 * Adds to the apply-success view the listing screen's title and subtitle, the content, error and
 * progress states, a toolbar progress, a filter options panel built from SCUserInfoModel, and a
 * sorting switch.
 */
package ui.listing

import app.model.SCUserInfoModel
import mvp.ApplySuccessView

/**
 * Screen operations that the listing presenter drives.
 */
interface UpdateBasicProfileInfoView : ApplySuccessView {

    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)

    fun onLoadingFinished()

    fun showToolbarProgress()

    fun showContent()
    fun showError(message: String)
    fun showFilterOptions(userInfo: SCUserInfoModel)
    fun showProgress()
    fun hideProgress()

    fun setSortingEnabled(enabled: Boolean)

    /**
     * Closes the screen.
     */
    fun finish()
}
