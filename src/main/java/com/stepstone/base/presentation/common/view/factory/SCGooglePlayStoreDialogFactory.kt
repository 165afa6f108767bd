/*
 * Builds the dialog shown when a file type cannot be opened, offering to search for something that
 * handles the extension. The positive button asks SCIntentUtil for a download intent and starts it
 * if it resolves. Otherwise it starts a view intent for the same extension. Cancel only closes the
 * dialog.
 */
package com.stepstone.base.presentation.common.view.factory

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.util.SCIntentUtil
import resources.R
import toothpick.InjectConstructor

@InjectConstructor
class SCGooglePlayStoreDialogFactory(
        private val intentUtil: SCIntentUtil
) {
    /**
     * fileExtension both fills the message placeholder and selects the intents that are built.
     */
    fun createDialog(activity: Activity, fileExtension: String): Dialog {
        return AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.dialog_unsupported_file_type, fileExtension))
                .setPositiveButton(activity.getString(R.string.generic_search)) { dialog, _ ->
                    activity.apply {
                        val intent = intentUtil.createFileDownloadIntent(fileExtension)
                        // Only the download intent is checked for a handler; the view intent is
                        // started as returned.
                        if (intentUtil.canResolve(intent)) {
                            activity.startActivity(intent)
                        } else {
                            startActivity(intentUtil.createFileViewIntent(fileExtension))
                        }
                    }
                }
                .setNegativeButton(R.string.generic_cancel) { dialog, _ -> }
                .create()
    }

}
