/*
 * Receives the full list of CheckedState rows in one call.
 */
package settingscontract

import app.settings.model.CheckedState

/**
 * The application settings screen: shows the switch rows the presenter builds.
 */
interface SettingsView {

    fun showItems(items: List<CheckedState>)
}
