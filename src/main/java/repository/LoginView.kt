package repository

/**
 * View contract for the login screen; the presenter calls these to drive the interface.
 */
interface LoginView {
    /**
     * Report a magic link whose host fails the country check, and one that has no token.
     */
    fun reportMagicLinkDomainMismatch()
    fun reportMagicLinkMissingToken()

    /**
     * Displays an error message to the user.
     * @param message The error message to display.
     */
    fun showError(message: String)

    /**
     * Displays an error for the email field.
     * @param message Error message for email.
     */
    fun showEmailError(message: String)

    /**
     * Displays an error for the password field.
     * @param message Error message for password.
     */
    fun showPasswordError(message: String)

    /**
     * Shows a message to the user.
     * @param message Message to display.
     */
    fun showMessage(message: String)

    /**
     * Navigates to a specific screen within the app.
     * @param destination The target screen identifier.
     */
    fun navigateTo(destination: String)

    /**
     * Called when login is successful.
     */
    fun onLoginSuccess()

    /**
     * Called when login fails.
     * @param throwable The error.
     */
    fun onLoginFailure(throwable: Throwable)

    /**
     * Clears the input fields.
     */
    fun clearFields()
}
