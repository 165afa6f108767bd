/*
 * Declares start and stop callbacks, showing a message, retrying and closing.
 */
package app.contracts

interface ListingActionsContract {
    fun onStart()
    fun onStop()
    fun showMessage(message: String)
    fun onRetry()
    fun onClose()
}
