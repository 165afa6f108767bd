package tracking

/**
 * Tracks the events of the login flow.
 */
interface LoginEventTrackingRepository {

    fun trackMagicLinkSignInFailed()

    fun trackLoginSucceeded()

    fun trackLoginFailed()

    fun trackLoginCancelled()

    fun trackLoginScreenShown()

    fun trackLoginButtonClicked()

    fun trackLoginPasswordEntered()

    fun trackLoginForgotPassword()
}
