/*
 * A shared function object whose invocation always returns false.
 */
package app.functions

object FalseSupplier : () -> Boolean {

    override fun invoke(): Boolean = false

}
