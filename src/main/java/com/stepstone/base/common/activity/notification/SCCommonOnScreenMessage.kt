/*
 * Turns alert-creation and registration outcomes into snackbar messages on the current activity
 * through SCNotificationUtil; the receivers from SCDispatcherFactory call it when their broadcasts
 * arrive.
 */
package com.stepstone.base.common.activity.notification

import android.app.Activity
import app.contracts.RegistrationContract
import app.resources10.StringResources
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@ScreenScope
@InjectConstructor
class SCCommonOnScreenMessage(
        private val activity: Activity,
        private val notificationUtil: SCNotificationUtil
) {

    fun onAlertEvent(event: RegistrationContract.RegistrationResult) {
        // Success with shouldCheckEmail true shows the check-email text with an OK action, success
        // with false shows the plain created text, and failure shows nothing and only ends the
        // loading state.
        if (event.isCreatedSuccessfully) {
            when (event.shouldCheckEmail) {
                true -> showCheckEmailMessage()
                false -> showJobAlertCreatedMessage()
            }
        } else {
            closeScreen()
        }
    }

    /**
     * Throws ClassCastException if the injected activity is not an SCActivity.
     */
    private fun closeScreen() = (activity as SCActivity).onLoadingFinished()

    private fun showJobAlertCreatedMessage() {
        notificationUtil.showMessageSnackbar(SCMessage(StringResources.jobalert_created_success_info, 0))
    }

    private fun showCheckEmailMessage() {
        notificationUtil.showSnackbarWithAction(SCMessage(StringResources.jobalert_created_success_check_email_info, 0), StringResources.generic_ok)
    }

    fun showRegistrationSuccess(firstName: String) {
        // firstName fills the placeholder in the registration success string resource.
        val text = activity.getString(StringResources.registration_notification_success, firstName)
        notificationUtil.showSnackbar(text, 0)
    }
}
