/*
 * Stores and reads primitive values in the default SharedPreferences, which are obtained lazily
 * from SCAndroidObjectsFactory on first access. Every write goes through edit, which commits
 * synchronously, so the value is persisted when a put or remove returns. Reads fall back to the
 * given default when a key is absent, and getBoolean falls back to false.
 */
package com.stepstone.base.core.common.data

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Singleton
@SuppressLint("ApplySharedPref")
class SCSharedPreferencesRepository @Inject constructor(
    application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {
    private val preferences: SharedPreferences by lazy { androidObjectsFactory.getDefaultSharedPreferences(application) }

    /**
     * Removes every key in these preferences in one commit.
     */
    fun clearAll() = edit { it.clear() }

    fun remove(key: String) = edit { it.remove(key) }

    fun contains(key: String): Boolean = preferences.contains(key)

    fun putBoolean(key: String, value: Boolean) = edit { it.putBoolean(key, value) }

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putInt(key: String, value: Int) = edit { it.putInt(key, value) }

    fun getIntOrDefault(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putLong(key: String, value: Long) = edit { it.putLong(key, value) }

    fun getLongOrDefault(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putString(key: String, value: String) = edit { it.putString(key, value) }

    /**
     * The default is returned for a missing key, and orEmpty turns a null result into an empty
     * string.
     */
    fun getStringOrDefault(key: String, defaultValue: String = ""): String = preferences.getString(key, defaultValue).orEmpty()

    /**
     * commit blocks the calling thread until the write finishes. Its success flag is discarded, so
     * callers cannot tell whether the write failed.
     */
    private inline fun edit(operation: (editor: SharedPreferences.Editor) -> Unit) {
        val editor: SharedPreferences.Editor = preferences.edit()
        operation(editor)
        editor.commit()
    }
}
