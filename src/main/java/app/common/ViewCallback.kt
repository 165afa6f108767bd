/*
 * Lets a view show a message string and handle a retry.
 */
package app.common

interface ViewCallback {

    fun showMessage(message: String)

    fun onRetry()
}
