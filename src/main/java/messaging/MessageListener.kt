/*
 * Callback contract receiving event and error notifications as plain strings.
 */
package messaging

interface MessageListener {
    fun onEvent(event: String)

    fun onError(error: String)
}
