/*
 * Extends MvpPresenter bound to CountrySettingsView and receives the chosen country as a code
 * string.
 */
package settingscontract

import mvp.MvpPresenter

/**
 * Carries out a country change (pause alerts, log out, store the country and its language) and
 * tracks the country picker.
 */
interface CountrySettingsPresenter : MvpPresenter<CountrySettingsView> {

    fun onCountryCodeChanged(newCountryCode: String)

    fun onStop()
}
