/*
 * Single-method presenter; onConfirm answers the dialog's confirm action.
 */
package settingscontract

/**
 * The country change confirmation dialog's presenter.
 */
interface ConfirmationPresenter {

    fun onConfirm()
}
