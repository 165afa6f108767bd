package app.log

/**
 * Routes the single a(message) callback to the debug level of the wrapped logger.
 */
class EventLoggerAdapter(private val logger: EventLogger) : sp.a_2.b_2 {

    override fun a(message: String) {
        logger.debug(message)
    }
}
