/*
 * Login screen contract for back navigation, tagged progress toggling and message display.
 */
package wb

interface LoginView {

    fun onBack()

    fun setProgress(tag: String, show: Boolean)

    fun showMessage(message: String)
}
