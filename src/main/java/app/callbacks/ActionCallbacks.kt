/*
 * Declares two parameterless callbacks, one for a primary action and one for a secondary action.
 */
package app.callbacks

interface ActionCallbacks {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
