/*
 * Asks the user to confirm a country change, reading the new country code, an optional deeplink
 * intent and an optional entry point from the fragment arguments. On confirm, the presenter is
 * told and a listing fragment is shown for the new country, with the deeplink intent passed along.
 * On cancel, a deeplink opens the home screen with a listing-not-available message. Without a
 * deeplink, the country settings dialog is shown again. The dialog cannot be cancelled while a
 * deeplink is present.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AlertDialog

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory

import app.resources10.StringResources

import fragment.factory.ListingFragmentFactory

import navigation.HomeIntentFactory

import toothpick.ktp.delegate.inject

import settingscontract.ConfirmationPresenter

import mvp.ApplySuccessView

class SCCountryConfirmationFragment : SCDialogFragment(), ApplySuccessView {

    private val settingsFragmentProvider: ListingFragmentFactory by inject()

    private val homeIntentFactory: HomeIntentFactory by inject()

    private val countrySettingsFragmentFactory: SCCountrySettingsFragmentFactory by inject()

    /**
     * Read on first use, in confirmCountryChange. A missing or non-String value throws
     * IllegalArgumentException, whose message says whether the key existed and dumps the
     * arguments.
     */
    private val newCountryCode: String by lazy {
        val key = "newCountryCode"
        val value = arguments?.get(key) as? String
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    /**
     * Null when the argument is absent or is not an Intent, and that null selects the
     * settings-dialog path in showNextScreen.
     */
    private val deeplinkIntent by lazy {
        arguments?.get("deeplinkIntent") as? Intent
    }

    private val entryPoint by lazy {
        arguments?.get("entryPoint") as? SCListingScreenEntryPoint
    }

    private val presenter: ConfirmationPresenter by inject()

    /**
     * The home intent carries the message resource id and the entry point's source key. With no
     * entry point, the key extra is put as null.
     */
    private fun openHomeScreen(point: SCListingScreenEntryPoint?) {
        val listingNotAvailableMessage = StringResources.listing_not_available_message
        val intent = homeIntentFactory.buildHomeIntent(activity)
            .putExtra("errorMessage", listingNotAvailableMessage)
            .putExtra("appEntranceSource", point?.getSourceKey())
        activity?.startActivity(intent)
    }

    private fun showNextScreen() {
        // If the fragment is no longer attached to an activity, neither screen is shown.
        activity?.let { activity ->
            if(deeplinkIntent != null) {
                openHomeScreen(entryPoint)
            } else {
                countrySettingsFragmentFactory.create().show(activity.supportFragmentManager, "")
            }
        }
    }

    private fun confirmCountryChange() {
        // The presenter is told first, so even a detached fragment reports the confirmation,
        // though the next fragment is shown only with an activity.
        presenter.onConfirm()
        activity?.let { activity ->
            settingsFragmentProvider.createForSelectedCountry(newCountryCode, deeplinkIntent).show(activity.supportFragmentManager, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable when opened with a deeplink intent
        isCancelable = arguments?.getParcelable<Parcelable>("deeplinkIntent") == null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(StringResources.dialog_confirm_country_content)
            .setPositiveButton(StringResources.dialog_confirm_country_positive_text) { _, _ ->
                confirmCountryChange()
            }.setNegativeButton(StringResources.generic_cancel) { _, _ ->
                showNextScreen()
            }.create()
        return dialog
    }
}
