/*
 * Logs an intent and its extras for debugging, and reads required or defaulted extras, throwing
 * IllegalArgumentException when a required one is absent.
 */
package com.stepstone.base.core.common.extension

import android.content.Intent
import android.os.Parcelable
import logging.Logger

fun Intent?.dumpIntent() {

    // Logged before the null check, so a null intent still appears as "null".
    Logger.instance.debug("Dumped intent: $this")

    if (this == null) return

    val extras = extras

    val extraMapString = buildString {
        if (extras != null) {
            extras.keySet().forEach { key ->
                append('[')
                    .append(key)
                    .append('=')
                    .append(extras.get(key))
                    .append(']')
            }
        }
    }

    Logger.instance.debug("Dumped intent extras: $extraMapString")
}

/**
 * @throws IllegalArgumentException when key does not exist
 */
@Throws(IllegalArgumentException::class)
fun <T : Parcelable> Intent.requireParcelableExtra(key: String): T {
    // A missing key and a key stored with null both reach the throw.
    return getParcelableExtra<T>(key)
        ?: throw IllegalArgumentException("Could not find non-null value for key: $key")
}

/**
 * @throws IllegalArgumentException when key does not exist
 */
@Throws(IllegalArgumentException::class)
fun Intent.requireStringExtra(key: String): String {
    return getStringExtra(key)
        ?: throw IllegalArgumentException("Could not find non-null value for key: $key")
}

/**
 * The default also applies when the key holds a non-String value, because getStringExtra then
 * returns null.
 */
fun Intent.getStringExtraOrDefault(key: String, defaultValue: String): String {
    return getStringExtra(key) ?: defaultValue
}
