/*
 * Pure and stateless: the seed changes only the starting value, and Long multiplication wraps, so
 * overflow is part of the hash.
 */
package com.stepstone.base.core.common.cryptography

/**
 * Hashes an identifier (the tracking session id) together with a seed (the origin id or the
 * country offset) into one stable number: the same pair always gives the same value, and another
 * seed spreads the same id differently. 64-bit FNV-1a over the UTF-8 bytes, started from the offset
 * basis mixed with the seed.
 */
class HashGenerator {

    fun computeHash(key: String, seed: Long): Long {
        var hash = FNV_OFFSET_BASIS xor seed
        for (byte in key.toByteArray(Charsets.UTF_8)) {
            // Masking keeps each byte in 0..255: the UTF-8 byte 0xC3 is -61 as a Kotlin Byte and
            // would otherwise flip the top 56 bits as well.
            hash = hash xor (byte.toLong() and 0xff)
            hash *= FNV_PRIME
        }
        return hash
    }

    private companion object {
        const val FNV_OFFSET_BASIS = -0x340d631b7bdddcdbL
        const val FNV_PRIME = 0x100000001b3L
    }
}
