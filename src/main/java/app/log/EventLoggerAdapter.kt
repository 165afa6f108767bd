package app.log

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Routes the single log(message) callback to the debug level of the wrapped logger.
 */
class EventLoggerAdapter(private val logger: EventLogger) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logger.debug(message)
    }
}
