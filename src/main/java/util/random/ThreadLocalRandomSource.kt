/*
 * Gives each thread its own java.util.Random, created on that thread's first access and used by
 * AbstractRandom.
 */
package util.random

import java.util.Random

class ThreadLocalRandomSource : AbstractRandom() {
    private val randomStorage = RandomThreadLocal()
    override val random: Random
        get() = this.randomStorage.get()


    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
