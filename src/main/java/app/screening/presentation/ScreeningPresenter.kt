/*
 * Presenter contract bound to ScreeningView that receives retry, start, option selection and range
 * change events.
 */
package app.screening.presentation

import mvp.MvpPresenter
import app.settings2.SettingsOption

interface ScreeningPresenter : MvpPresenter<ScreeningView> {

    fun onRetry()
    fun onStart()
    fun onOptionSelected(option: SettingsOption)
    fun onRangeChanged(rangeFrom: Int, rangeTo: Int)
}
