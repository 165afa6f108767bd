/*
 * Random source backed by ThreadLocalRandom, looked up on each call so every caller gets its own
 * thread's generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.random.base.AbstractRandomSource

internal class ThreadLocalRandomSource : AbstractRandomSource() {

    override fun nextInt(from: Int, until: Int): Int {
        // `from` is inclusive and `until` exclusive; from >= until throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun random(): Random {
        return ThreadLocalRandom.current()
    }

}
