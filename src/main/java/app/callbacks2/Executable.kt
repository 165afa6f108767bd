/*
 * Single-method contract for an action that runs with no arguments and no result.
 */
package app.callbacks2

interface Executable {
    fun execute()
}
