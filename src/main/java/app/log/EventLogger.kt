package app.log

/** Common logger for internal application events. */
interface EventLogger {

    /** Log a [message] with information. */
    fun debug(message: String)

    /** Log a [message] with the given [throwable]. */
    fun error(message: String, throwable: Throwable)

    /**
     * Logs a [message] with the given [logLevel].
     */
    fun log(logLevel: LogLevel, message: String)
}
