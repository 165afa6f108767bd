package util.random

/** The [bitCount] upper bits of [value], moved to the right; 0 when [bitCount] is 0. */
internal fun takeUpperBits(value: Int, bitCount: Int): Int =
    value.ushr(32 - bitCount) and (-bitCount).shr(31)

/** Throws when the range [from, until) is empty. */
internal fun checkRangeBounds(from: Int, until: Int) =
    require(until > from) { "Random range is empty: [$from, $until)." }

/** The base-2 logarithm of a positive [value], rounded down. */
internal fun log2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
