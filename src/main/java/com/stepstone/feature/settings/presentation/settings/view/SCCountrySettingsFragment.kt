/*
 * Lets the user pick a country from the locale list in a dialog. The list is preselected with the
 * newCountryCode argument or, without it, the stored country. Save dismisses the dialog when the
 * choice equals the stored country, and otherwise dismisses it and opens the confirmation screen
 * through the navigator. When a newCountryCode argument is present, onActivityCreated saves that
 * selection at once: it shows progress, locks the dialog and passes the code to the presenter. The
 * presenter, attached at that point, later calls navigateToHome. onCreateDialog must run before
 * onActivityCreated, because it creates customView, which those steps read.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import app.mvp.HeaderComponent

import app.model.locale.Country

import app.resources10.StringResources

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator
import com.stepstone.feature.settings.presentation.settings.view.component.SCCountryDialogCustomView

import logging.Logger

import repository.AppPreferences

import toothpick.ktp.delegate.inject

import settingscontract.CountrySettingsPresenter
import settingscontract.CountrySettingsView

class SCCountrySettingsFragment : SCDialogFragment(), CountrySettingsView, HeaderComponent {

    private val localeUtil: SCLocaleUtil by inject()

    private val preferencesRepository: AppPreferences by inject()

    private val presenter: CountrySettingsPresenter by inject()

    private val countrySettingsNavigator: SCCountrySettingsNavigator by inject()

    private lateinit var customView: SCCountryDialogCustomView

    /**
     * AlertDialog.getButton returns null until the dialog is shown, so the positive button is
     * disabled from the show listener. Back presses and outside touches are blocked while the
     * change is in progress.
     */
    private fun configureDialog() {
        with(getDialog()) {
            setOnShowListener {
                disableButtonOnShow(this, it)
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun disableButtonOnShow(dialog: AlertDialog, it: DialogInterface?) {
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button?.isEnabled = false
    }

    private fun onPositiveClicked() {
        customView.getSelectedItem().let { selectedItem ->
            Logger.log("New country selected: %s", selectedItem)
            val newCountry = selectedItem.code

            // Example: stored "DE" and selected "DE" only dismiss, while selected "AT" goes on to
            // confirmation.
            if (preferencesRepository.getCountry() != newCountry) {
                navigateToCountry(newCountry)
            } else {
                dismiss()
            }
        }
    }

    private fun applyInitialCountry() {
        val initialCountry = arguments?.getString("newCountryCode")

        initialCountry?.let {
            saveSelectedCountry()
        }
    }

    private fun navigateToCountry(newCountry: String) {
        // When userVisibleHint is false, nothing happens and the dialog stays open.
        if (userVisibleHint) {
            dismiss()
            countrySettingsNavigator.showCountryConfirmation(newCountry)
        }
    }

    /**
     * The selected item is the one preset in onCreateDialog from getInitialCountryCode, so this
     * saves the country passed in the argument when the list contains it.
     */
    private fun saveSelectedCountry() {
        val newCountry = customView.getSelectedItem().code

        newCountry.let { country ->
            resetCustomView()
            presenter.onCountryCodeChanged(country)
        }
    }

    private fun resetCustomView() {
        customView.showProgress()
        customView.refresh()
        configureDialog()
    }

    override fun navigateToHome() {
        val intent = arguments?.getParcelable<Intent>("intent")
        countrySettingsNavigator.navigateToHome(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attachView(this)
        // Runs after attachView, so the presenter has its view when onCountryCodeChanged is
        // called.
        applyInitialCountry()
        trackScreenIfNeeded()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val countries: List<Country> = localeUtil.countries
        val selectedItem = Country.indexOfCode(getInitialCountryCode(), countries)
        customView = SCCountryDialogCustomView(provideActivity())
        customView.setSelected(selectedItem)
        val builder = AlertDialog.Builder(provideActivity()).setTitle(StringResources.dialog_select_country_title)
            .setPositiveButton(StringResources.generic_save) { view: DialogInterface?, dialogButton: Int ->
                onPositiveClicked()
            }
        return builder.setView(customView).create()
    }

    /**
     * Calling this before the dialog exists throws, because a null dialog cannot be cast to the
     * non-null AlertDialog type.
     */
    override fun getDialog(): AlertDialog = super.getDialog() as AlertDialog

    fun trackScreenIfNeeded() {
        // Missing arguments or a missing flag count as false, so presenter.onStop is called only
        // when isTracked is explicitly true.
        val isTracked = arguments?.getBoolean("isTracked", false) ?: false

        if (isTracked) {
            presenter.onStop()
        }
    }

    override fun provideActivity(): SCActivity =
        activity as SCActivity

    /**
     * Example: an argument of "AT" returns "AT", while no argument falls back to the country
     * stored in preferences, which may itself be null.
     */
    fun getInitialCountryCode(): String? =
        arguments?.getString("newCountryCode") ?: preferencesRepository.getCountry()


}
