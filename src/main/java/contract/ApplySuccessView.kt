/*
 * Shows the confirmation text, then leaves the screen when navigateAfterSuccess is called.
 */
package contract

/**
 * The apply success confirmation screen: shows the confirmation message and moves on once the
 * presenter is done.
 */
interface ApplySuccessView {
    fun showMessage(message: String)
    fun navigateAfterSuccess()
}
