/*
 * Each call returns a new ThreadLocalRandomSource instance rather than a shared one.
 */
package platform

import util.random.RandomBase
import util.random.ThreadLocalRandomSource

/** Gives the platform's default random source: one java.util.Random per thread. */
object RandomProvider {
    fun defaultRandom(): RandomBase = ThreadLocalRandomSource()
}
