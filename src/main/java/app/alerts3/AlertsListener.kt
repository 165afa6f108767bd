/*
 * Callback pair for a retry or a dismiss choice, neither taking arguments.
 */
package app.alerts3

interface AlertsListener {
    fun onRetry()
    fun onDismiss()
}
