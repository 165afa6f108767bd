/*
 * A null-safe layer over SCCryptographicTransformer: writes go straight through, while reads turn
 * absent or unreadable stored values into null.
 */
package com.stepstone.base.core.common.cryptography

/**
 * Encrypts the session secrets (tokens, password) before they are stored and decrypts them when
 * read back.
 */
class SCSessionDataEncryptor(private val cryptographicTransformer: SCCryptographicTransformer) {

    /**
     * Unlike decryptData, failures here are not caught and reach the caller.
     */
    fun encryptData(value: String): String = cryptographicTransformer.encrypt(value)

    /**
     * Null when nothing is stored, or when the stored value cannot be decrypted with the current
     * key (the session is then as if logged out).
     */
    fun decryptData(value: String?): String? {
        if (value.isNullOrEmpty()) return null
        return try {
            cryptographicTransformer.decrypt(value)
        } catch (e: Exception) {
            null
        }
    }
}
