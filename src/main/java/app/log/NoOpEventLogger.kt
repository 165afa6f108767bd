/*
 * Implements EventLogger with methods that discard every message and throwable.
 */
package app.log

class NoOpEventLogger : EventLogger {

    override fun debug(message: String) = Unit

    override fun error(message: String, throwable: Throwable) = Unit

    override fun log(logLevel: LogLevel, message: String) = Unit
}
