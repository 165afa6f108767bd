/*
 * Asks the screen's activity for one runtime permission at a time. After a refusal it can show a
 * snackbar whose action opens this app's system settings page, using the intent from SCIntentUtil.
 */
package com.stepstone.base.util

import android.app.Activity
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import javax.inject.Singleton
import app.resources10.StringResources
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
@ScreenScope
class SCRequestPermissionUtil(
    private val activity: Activity,
    private val notificationUtil: SCNotificationUtil,
    private val intentUtil: SCIntentUtil,
) {

    fun requestPermission(permission: String, requestCode: Int) {
        // The answer arrives in the activity's permission result callback with the same
        // requestCode.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(permission),
            requestCode
        )
    }

    /**
     * The snackbar action uses the generic system settings label, and tapping it runs
     * openAppSettings.
     */
    fun showSettingsSnackbar(@StringRes messageResId: Int) {
        notificationUtil.showSnackbarWithAction(
            SCMessage(messageResId, 0),
            StringResources.generic_system_settings
        ) {
            openAppSettings()
        }
    }

    private fun openAppSettings() {
        val intent = intentUtil.createAppSettingsIntent()
        activity.startActivity(intent)
    }
}
