/*
 * Presenter contract for the job alert screen, adding a confirmation prompt.
 */
package presentation.jobalert

import mvp.MvpPresenter

interface JobAlertPresenter : MvpPresenter<JobAlertView> {
    fun showConfirmation(title: String, message: String, confirmationButtonLabel: String)
}
