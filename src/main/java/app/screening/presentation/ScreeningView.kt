/*
 * View contract, extending ApplySuccessView, for switching between loading, retry, saved, empty
 * and error states, showing or clearing options, navigation, dialogs, URIs and hiding the
 * keyboard; getActivity may return null.
 */
package app.screening.presentation

import android.app.Activity
import android.net.Uri
import mvp.ApplySuccessView
import app.settings2.SettingsOption

interface ScreeningView : ApplySuccessView {

    fun getActivity(): Activity?
    fun showLoading()
    fun showRetry()
    fun showSaved()
    fun showEmptyState()
    fun showError()
    fun showOptions(options: List<SettingsOption>)
    fun clearOptions()
    fun showDialog()
    fun finishScreen()
    fun navigateForResult(optionalRequestCode: Int?)
    fun showMessage()
    fun openUri(uri: Uri)
    fun refreshList()
    fun hideKeyboard()
}
