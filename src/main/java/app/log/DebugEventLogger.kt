/*
 * Sends application events to Timber under one fixed tag, and drops debug and leveled messages
 * when loginActive is false.
 */
package app.log

import timber.log.Timber

class DebugEventLogger(private val loginActive: Boolean) : EventLogger {

    override fun debug(message: String) {
        if (!loginActive) return

        Timber.tag(TAG).d(message)
    }

    /**
     * Errors skip the loginActive check, so they are recorded even when other output is off.
     */
    override fun error(message: String, throwable: Throwable) {
        Timber.tag(TAG).e(throwable, message)
    }

    override fun log(logLevel: LogLevel, message: String) {
        if (!loginActive) return

        // Exhaustive over LogLevel, so a new level must get a branch here.
        when (logLevel) {
            // Each level maps to the Timber call of the same priority; for example, WARNING goes
            // to w.
            LogLevel.VERBOSE -> Timber.tag(TAG).v(message)
            LogLevel.DEBUG -> Timber.tag(TAG).d(message)
            LogLevel.INFO -> Timber.tag(TAG).i(message)
            LogLevel.WARNING -> Timber.tag(TAG).w(message)
            LogLevel.ERROR -> Timber.tag(TAG).e(message)
        }
    }

    private companion object {
        const val TAG = "EventReporter"
    }
}
