/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package searchform

/**
 * Told when the value of a search component changes.
 */
fun interface ComponentObserver {

    fun onComponentChanged()
}
