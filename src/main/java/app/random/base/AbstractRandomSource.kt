/*
 * random() is called anew on every draw, so the subclass decides which source each draw uses.
 */
package app.random.base

import java.util.Random

/** A kotlin.random.Random that draws its bits from the java.util.Random that [random] gives. */
abstract class AbstractRandomSource : kotlin.random.Random() {

    abstract fun random(): Random

    /**
     * Keeps the top bitCount bits of one nextInt, so 8 gives 0..255. A bitCount of 0 is masked to
     * 0, because ushr by 32 on the JVM shifts nothing.
     */
    override fun nextBits(bitCount: Int): Int =
        random().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
