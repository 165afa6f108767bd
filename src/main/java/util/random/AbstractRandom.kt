/*
 * Adapts a java.util.Random supplied by subclasses to RandomBase, taking whole ints and bounded
 * ints straight from it.
 */
package util.random

import java.util.Random

abstract class AbstractRandom : RandomBase() {

    abstract val random: Random

    override fun nextBits(bitCount: Int): Int {
        return takeUpperBits(random.nextInt(), bitCount)
    }

    public override fun nextInt2(): Int = random.nextInt()

    public override fun nextIntUntil(until: Int): Int = random.nextInt(until)
}
