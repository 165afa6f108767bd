/*
 * Logs at error level through Timber and never rethrows; @JvmStatic lets Java call it as a static
 * method.
 */
package app.error

import timber.log.Timber

/**
 * Last stop for errors that the code can only report: they go to the log.
 */
object ErrorHandler {

    @JvmStatic
    fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
