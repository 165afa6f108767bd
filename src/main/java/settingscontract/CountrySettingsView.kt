/*
 * Navigating home is all the presenter needs from this view.
 */
package settingscontract

/**
 * The country picker dialog; told when the country change has been carried out.
 */
interface CountrySettingsView {

    fun navigateToHome()
}
