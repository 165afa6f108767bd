package app.listener

/**
 * Single-method interface, so a lambda can be passed wherever a listener is expected.
 */
fun interface MessageListener {

    /**
     * Whenever a new message is available this is the callback to receive it.
     */
    fun onMessage(message: String)
}
