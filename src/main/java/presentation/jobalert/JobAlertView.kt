/*
 * View contract for the job alert screen, adding plain message display.
 */
package presentation.jobalert

import mvp.ApplySuccessView

interface JobAlertView : ApplySuccessView {
    fun showMessage(message: String)
}
