/*
 * One lazily derived AES key, cached in a volatile field, serves both encrypt and decrypt. Each
 * call builds its own Cipher, so calls from several threads share only the key. Every encrypted
 * string carries its own IV in its first 16 decoded bytes, which decrypt splits off again.
 */
package com.stepstone.base.core.common.cryptography

import android.util.Base64
import com.stepstone.base.core.common.os.SCDeviceIdGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption with a key derived (PBKDF2) from the persisted device id, and MD5 hashing of
 * names. initKey runs once at start-up off the main thread; a use before that derives the key then.
 */
class SCCryptographicTransformer(
    private val deviceIdGenerator: SCDeviceIdGenerator,
    private val deviceIdPersistence: SCDeviceIdPersistence
) {

    @Volatile
    private var key: SecretKey? = null

    @Synchronized
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun initKey(): SecretKey {
        // Cached after the first success; a failed derivation throws and leaves key null, so the
        // next call tries again. Synchronized so that two early callers derive it only once.
        key?.let { return it }
        // The first run computes and saves the id, and every later derivation reads the saved one.
        val deviceId = deviceIdPersistence.getDeviceId()
            ?: deviceIdGenerator.computeDeviceId().also { deviceIdPersistence.saveDeviceId(it) }
        val spec = PBEKeySpec(deviceId.toCharArray(), deviceIdPersistence.getSalt(), ITERATIONS, KEY_LENGTH)
        val encoded = SecretKeyFactory.getInstance(KEY_ALGORITHM).generateSecret(spec).encoded
        return SecretKeySpec(encoded, "AES").also { key = it }
    }

    /** Base64 of a random IV followed by the AES/CBC cipher text of the UTF-8 bytes. */
    fun encrypt(value: String): String {
        // A fresh IV per call makes the same text encrypt differently each time. For example,
        // "abc" pads to one 16-byte block; with the 16-byte IV that gives 32 bytes, or 44 Base64
        // characters.
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, initKey(), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(value: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // Input that decodes to fewer than 16 bytes makes IvParameterSpec throw, and a wrong key
        // or damaged data usually fails in doFinal.
        cipher.init(Cipher.DECRYPT_MODE, initKey(), IvParameterSpec(bytes, 0, IV_LENGTH))
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    fun md5Hash(value: String): String =
        SCDeviceIdGenerator.toHex(MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8)))

    private companion object {
        const val KEY_ALGORITHM = "PBKDF2WithHmacSHA1"
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val ITERATIONS = 1000
        const val KEY_LENGTH = 256
        const val IV_LENGTH = 16
    }
}
