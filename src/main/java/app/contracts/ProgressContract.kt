/*
 * Declares setting an integer position and showing an error message.
 */
package app.contracts

interface ProgressContract {
    fun setPosition(position: Int)
    fun showError(message: String)
}
