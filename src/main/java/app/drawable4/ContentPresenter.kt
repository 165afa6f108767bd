/*
 * Presenter contract with dismiss and confirm callbacks, extending ApplySuccessView.
 */
package app.drawable4

import mvp.ApplySuccessView

interface ContentPresenter : ApplySuccessView {

    fun onDismiss()

    fun onConfirm()
}
