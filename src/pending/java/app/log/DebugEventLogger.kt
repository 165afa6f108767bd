package app.log

import gq.a_2

class DebugEventLogger(private val loginActive: Boolean) : EventLogger {

    override fun debug(message: String) {
        // Debug output is dropped unless loginActive was set at construction.
        if (!loginActive) return

        a_2.a.t(TAG).a(message)
    }

    override fun error(message: String, throwable: Throwable) {
        // Errors are always logged, even when loginActive is false.
        a_2.a.t(TAG).e(throwable, message)
    }

    override fun log(logLevel: LogLevel2, message: String) {
        if (!loginActive) return

        // Exhaustive over LogLevel2, so a new level must get a branch here.
        when (logLevel) {
            LogLevel2.VERBOSE -> a_2.a.t(TAG).p(message)
            LogLevel2.DEBUG -> a_2.a.t(TAG).a(message)
            LogLevel2.INFO -> a_2.a.t(TAG).j(message)
            LogLevel2.WARNING -> a_2.a.t(TAG).q(message)
            LogLevel2.ERROR -> a_2.a.t(TAG).c(message)
        }
    }

    private companion object {
        const val TAG = "EventReporter"
    }
}
