/*
 * Builds an alert dialog whose title, message and button labels all come from StringResources; the
 * back button invokes the caller's callback.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.resources10.StringResources as StringResources
/**
 * The returned dialog is created but not shown, so callers must call show().
 */
fun createWorkExperienceAlert(
    activity: Activity,
    onPositive: () -> Unit
): Dialog =
    AlertDialog.Builder(activity)
        .setTitle(activity.getString(StringResources.profile_work_experience_alert_title))
        .setMessage(activity.getString(StringResources.profile_work_experience_alert_text))
        .setPositiveButton(StringResources.alert_button_back) { _, _ -> onPositive() }
        // The negative button only dismisses the dialog.
        .setNegativeButton(StringResources.generic_cancel) { _, _ -> }
        .create()
