/*
 * Builds Material alert dialogs for the apply flow. Each factory wires the caller's lambdas to the
 * dialog buttons and returns an AlertDialog that is created but not yet shown, so the caller must
 * call show().
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.resources10.StringResources
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object ApplyDialogFactory {
    fun createGoBackDialog(context: Context, primaryDialogAction: () -> Unit): AlertDialog = MaterialAlertDialogBuilder(context)
        .apply {
            setTitle(StringResources.profile_work_experience_alert_title)
            setMessage(StringResources.apply_dialog_go_back_message)
            setPositiveButton(StringResources.alert_button_back) { _, _ -> primaryDialogAction() }
            // Cancel has an empty handler; the dialog still closes on any button click, so nothing
            // else runs.
            setNegativeButton(StringResources.generic_cancel) { _, _ -> }
        }.create()

    fun createMarkAsAppliedDialog(
        context: Context,
        primaryDialogAction: () -> Unit,
        negativeDialogAction: () -> Unit,
        dismissDialogAction: () -> Unit,
    ): AlertDialog = MaterialAlertDialogBuilder(context)
        .apply {
            setTitle(StringResources.apply_dialog_mark_as_applied_title)
            setPositiveButton(StringResources.apply_dialog_mark_as_applied_positive_button) { _, _ -> primaryDialogAction() }
            setNegativeButton(StringResources.apply_dialog_mark_as_applied_negative_button) { _, _ -> negativeDialogAction() }
            setNeutralButton(StringResources.generic_cancel) { _, _ -> }
            // This listener runs on every dismissal, including after any of the three buttons or a
            // back press. As a result, dismissDialogAction also runs after primaryDialogAction or
            // negativeDialogAction.
            setOnDismissListener { dismissDialogAction() }
        }.create()
}
