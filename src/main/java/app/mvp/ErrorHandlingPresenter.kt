/*
 * Turns errors into user messages and overridable hooks for a presenter whose context is both a
 * HeaderComponent and a MessageHandler. The typed onError overload sorts errors by class: a
 * LogoutError goes to onAuthenticationError, a GenericApiError is split further by its cause, and
 * anything else shows the generic error and then calls onError(). Subclasses react through
 * onError, onRetry and onAuthenticationError, which by default do nothing or just call onError.
 */
package app.mvp

import app.network.errors.GenericApiError
import app.network.errors.LogoutError
import app.resources10.StringResources
import app.scope2.ScopeManager
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.ErrorListener
import com.stepstone.base.util.message.MessageHandler
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.task.background.TaskErrorCallback
import timber.log.Timber
import storage.exception.FileSaveException

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class ErrorHandlingPresenter<STATE_CONTEXT> : State<STATE_CONTEXT>(), ErrorListener,
    TaskErrorCallback where STATE_CONTEXT : HeaderComponent, STATE_CONTEXT : MessageHandler {

    override fun onError(exception: FileSaveException?) {
        // A null exception matches neither type check, so it takes the else branch.
        when (exception) {
            is LogoutError -> onAuthenticationError(exception)
            is GenericApiError -> handleError(exception)
            else -> {
                showGenericError()
                onError()
            }
        }
    }

    /**
     * Unlike the typed overload, this only logs and shows the generic message; no subclass hook
     * runs.
     */
    override fun onError(exception: Throwable) {
        Timber.d(exception)
        showMessage(SCMessage(StringResources.generic_error))
    }

    private fun handleError(e: GenericApiError) {
        // An AuthFailureError cause is rewrapped as a LogoutError built from the same volleyError,
        // so it reaches the same hook as a direct LogoutError.
        when (e.cause) {
            is AuthFailureError -> onAuthenticationError(LogoutError(e.volleyError))
            is NetworkError -> handleNetworkError()
            else -> {
                showGenericError()
                onError()
            }
        }
    }

    private fun handleNetworkError() {
        val connectionChecker = ScopeManager.getApplicationInstance(SCConnectionChecker::class.java)
        // When offline, no message is shown; onRetry runs whether or not there is a connection.
        if (connectionChecker.isConnected())
            showGenericError()
        onRetry()
    }

    /**
     * By default an authentication failure is treated like any other error by calling onError().
     */
    open fun onAuthenticationError(authenticationException: LogoutError) {
        onError()
    }

    protected open fun onError() {

    }

    protected open fun onRetry() {

    }

    protected fun showMessage(stMessage: SCMessage) {
        stateContext.onMessage(stMessage)
    }

    protected fun showGenericError() {
        showMessage(SCMessage(StringResources.generic_error))
    }
}
