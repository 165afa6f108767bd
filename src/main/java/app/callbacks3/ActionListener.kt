/*
 * Callback interface with a single onAction notification that takes no arguments.
 */
package app.callbacks3

interface ActionListener {
    fun onAction()
}
