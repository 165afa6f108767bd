/*
 * Builds the confirmation dialog for removing a profile item. create() only builds it, so the
 * caller must show the returned AlertDialog.
 */
package com.stepstone.base.presentation.profile

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.resources10.StringResources
import javax.inject.Singleton

@Singleton
class RemoveProfileItemDialogFactory {

    fun createDialog(context: Context, toRemove: String, onPositiveAction: () -> Unit): AlertDialog {
        return AlertDialog.Builder(context)
                .setTitle(context.getString(StringResources.profile_work_experience_remove_alert_title))
                .setMessage(
                        String.format(context.getString(StringResources.profile_work_experience_remove_alert_message), toRemove))
                .setPositiveButton(StringResources.profile_work_experience_general_remove) { dialog, which -> invokeAction(onPositiveAction, dialog, which) }
                .setNegativeButton(StringResources.generic_cancel) { dialog, which -> onCancel(dialog, which) }
                .create()
    }

    /**
     * The dialog and the button index are ignored. Only the caller's callback runs.
     */
    private fun invokeAction(onPositiveAction: () -> Unit, dialog: DialogInterface, which: Int) {
        onPositiveAction.invoke()
    }

    /**
     * Cancel runs no code. AlertDialog buttons dismiss the dialog by default.
     */
    private fun onCancel(dialog: DialogInterface, which: Int) {
        //do nothing
    }
}
