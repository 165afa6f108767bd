/*
 * Declares the screening-flow callbacks for messages, URLs, Facebook disconnection, next and back
 * events, and submit and loading state.
 */
package app.screening.mvp

import mvp.ApplySuccessView

interface ScreeningPresenter : ApplySuccessView {

    fun showMessage(message: String)

    fun onNextClicked()

    fun showFacebookDisconnected()

    fun showUrl(url: String)

    fun onBackPressed2()

    fun setSubmitEnabled(enabled: Boolean)

    fun setLoading(loading: Boolean)
}
