/*
 * ApplySuccessView extension with a progress visibility flag plus show and hide calls.
 */
package app.listing.view

import mvp.ApplySuccessView

interface ProgressView : ApplySuccessView {
    fun setProgressVisible(visible: Boolean)
    fun showProgress()
    fun hideProgress()
}
