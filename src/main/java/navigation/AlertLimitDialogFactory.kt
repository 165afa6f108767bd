/*
 * Builds the limit dialog; the positive-button listener is optional and, being a fun interface,
 * can be passed as a lambda that receives the dialog.
 */
package navigation

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Builds the dialog shown when no more alerts can be created.
 */
interface AlertLimitDialogFactory {

    fun createAlertLimitDialog(activity: Activity, onPositiveButtonClickedListener: OnPositiveButtonClickedListener?): AlertDialog

    fun interface OnPositiveButtonClickedListener {
        fun onPositiveButtonClicked(dialog: DialogInterface)
    }
}
