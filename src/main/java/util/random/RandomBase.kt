package util.random

import platform.RandomProvider
import java.io.Serializable

public abstract class RandomBase {
    /**
     * Returns an [Int] number with at most [bitCount] rightmost bits containing
     * random bits, and other bits unset.
     *
     * @param bitCount number of bits to produce
     * @return An [Int] value with at most [bitCount] random bits in rightmost bits, and other bits unset.
     */
    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt2(): Int = nextBits(32)

    public open fun nextIntUntil(until: Int): Int = nextIntRange(0, until)

    public open fun nextIntRange(from: Int, until: Int): Int {
        checkRangeBounds(from, until)

        val size: Int = until - from

        var randomValue: Int

        // The else branch handles a span wider than Int.MAX_VALUE, where until - from overflows
        // negative. For example, from = -2 and until = Int.MAX_VALUE gives a negative size, so
        // draws are retried until they fall in range.
        if (size > 0 || size == Int.MIN_VALUE) {
            // size is a positive number (size <= Int.MAX_VALUE) or the whole Int domain
            if ((size and -size) == size) {
                // size is a power of 2
                val bitCount = log2(size)
                // A power-of-two size needs no rejection: size 8 takes 3 bits, giving 0..7.
                randomValue = nextBits(bitCount)
            } else {
                // size is not a power of 2
                while (true) {
                    // ushr(1) gives a non-negative 31-bit value.
                    val bits = nextInt2().ushr(1)
                    val modulus = bits % size
                    // The sum overflows negative only for draws in the last, incomplete block of
                    // size values. Rejecting these draws keeps every remainder equally likely.
                    if (bits - modulus + (size - 1) >= 0) {
                        randomValue = modulus
                        break
                    }
                }
            }
            return from + randomValue
        } else {
            do {
                randomValue = nextInt2()
            } while (from > randomValue || until <= randomValue)
            return randomValue
        }

    }

    public companion object Default : RandomBase(), Serializable {
        private val IMPLEMENTATION: RandomBase = RandomProvider.defaultRandom()

        public override fun nextBits(bitCount: Int): Int = IMPLEMENTATION.nextBits(bitCount)

        public override fun nextInt2(): Int = IMPLEMENTATION.nextInt2()

        public override fun nextIntUntil(until: Int): Int = IMPLEMENTATION.nextIntUntil(until)

        public override fun nextIntRange(from: Int, until: Int): Int = IMPLEMENTATION.nextIntRange(from, until)

        /**
         * Serialization writes the holder, which resolves back to Default, so a deserialized copy
         * is the same singleton.
         */
        private fun writeReplace(): Any = SerializationHolder

        private object SerializationHolder : Serializable {
            private const val serialVersionUID: Long = 0
            private fun readResolve(): Any = Default
        }
    }
}
