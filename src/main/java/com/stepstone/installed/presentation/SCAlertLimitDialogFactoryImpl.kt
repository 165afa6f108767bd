/*
 * Builds a dialog that reports the alert limit has been reached, with a single OK button whose
 * click goes to an optional listener.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import android.content.DialogInterface
import com.saongroup.careerjunction.R
import androidx.appcompat.app.AlertDialog
import navigation.AlertLimitDialogFactory
import navigation.AlertLimitDialogFactory.OnPositiveButtonClickedListener
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertLimitDialogFactoryImpl : AlertLimitDialogFactory {

    /**
     * The dialog is only created here, and the caller must call show(). The builder's default
     * button handling closes it after the click.
     */
    override fun createAlertLimitDialog(activity: Activity, onPositiveButtonClickedListener: OnPositiveButtonClickedListener?): AlertDialog =
            AlertDialog.Builder(activity)
                    .setTitle(R.string.error_alert_limit_reached_title)
                    .setMessage(R.string.alerts_limit_reached_message)
                    .setPositiveButton(R.string.generic_ok) { dialog, which -> handlePositiveClick(onPositiveButtonClickedListener, dialog, which) }
                    .create()

    /**
     * With a null listener the click does nothing beyond that closing; the button index in which
     * is not used.
     */
    private fun handlePositiveClick(listener: OnPositiveButtonClickedListener?, dialog: DialogInterface, which: Int) =
            listener?.onPositiveButtonClicked(dialog)

}
