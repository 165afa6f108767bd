/*
 * A static wrapper around Kotlin's Pair constructor, callable from Java as PairFactory.create.
 */
package tuples

/**
 * Builds key-value pairs, e.g. for work request input data.
 */
object PairFactory {

    @JvmStatic
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
}
