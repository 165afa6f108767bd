/*
 * A thin layer over shared preferences for the key-derivation inputs: the id is stored under one
 * preference key, and the salt is read from the package name on every call and never stored.
 */
package com.stepstone.base.core.common.cryptography

import android.app.Application
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository

/**
 * Keeps the device id the encryption key is derived from, so the key stays the same across
 * system updates that change the build fields the id is computed from.
 */
class SCDeviceIdPersistence(
    private val application: Application,
    private val preferences: SCSharedPreferencesRepository
) {

    /** The stored id, or null before the first one is saved. */
    fun getDeviceId(): String? = preferences.getStringOrDefault(KEY_DEVICE_ID).ifEmpty { null }

    /**
     * Replacing the id changes the key derived at the next start, after which data encrypted
     * earlier no longer decrypts.
     */
    fun saveDeviceId(deviceId: String) = preferences.putString(KEY_DEVICE_ID, deviceId)

    /** Salt of the key derivation: the app's package name, so another app's key differs. */
    fun getSalt(): ByteArray = application.packageName.toByteArray(Charsets.UTF_8)

    private companion object {
        const val KEY_DEVICE_ID = "cryptographyDeviceId"
    }
}
