package presentation.jobalert

import mvp.BasePresenter

/**
 * Presenter for the job alert screen.
 */
interface JobAlertPresenter : BasePresenter<JobAlertView> {
    fun showConfirmation(title: String, message: String, confirmationButtonLabel: String)
}
