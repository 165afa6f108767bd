/*
 * Loaded rows reach the view through SettingsView.showItems as CheckedState items.
 */
package settingscontract

import mvp.MvpPresenter

/**
 * Loads the application settings rows and applies a switched tracking row.
 */
interface SettingsPresenter : MvpPresenter<SettingsView> {

    fun loadSettingsMenuItems()

    fun setTrackingEnabled(enabled: Boolean)
}
