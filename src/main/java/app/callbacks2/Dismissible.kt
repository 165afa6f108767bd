/*
 * Single-method contract for something that can be dismissed, taking and returning nothing.
 */
package app.callbacks2

interface Dismissible {
    fun dismiss()
}
