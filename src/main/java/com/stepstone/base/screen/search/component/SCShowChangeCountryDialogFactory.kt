/*
 * Builds the country confirmation dialog for a given activity: confirming shows a fragment made
 * for the selected country, while declining or cancelling finishes the activity.
 */
package com.stepstone.base.screen.search.component

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.activity.SCActivity
import fragment.factory.ListingFragmentFactory
import app.resources10.StringResources
import toothpick.InjectConstructor

@InjectConstructor
class SCShowChangeCountryDialogFactory(private val settingsFragmentProvider: ListingFragmentFactory) {
    fun createDialog(
        activity: SCActivity,
        selectedCountry: String,
        titleResId: Int
    ): AlertDialog {
        return AlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(titleResId)
            .setMessage(StringResources.dialog_confirm_country_content)
            .setPositiveButton(StringResources.dialog_select_country_title) { dialog, _ ->
                val intent = activity.intent
                // The activity's own intent is reused with its flags replaced by
                // FLAG_ACTIVITY_CLEAR_TOP, then handed to the fragment factory together with the
                // country.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                settingsFragmentProvider
                    .createForSelectedCountry(selectedCountry, intent)
                    .show(activity.getSupportFragmentManager(), "")
            }
            .setNegativeButton(StringResources.alert_dialog_dismiss) { dialog, _ ->
                activity.finish()
            }
            .setOnCancelListener { dialog ->
                dialog.dismiss()
                // Cancelling the dialog ends the activity just as the negative button does.
                activity.finish()
            }
            .create()
    }
}
