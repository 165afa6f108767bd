package com.stepstone.base.core.common.extension

import android.os.Bundle

/**
 * Produces entries like "[id=5][name=x]"; a null bundle yields the literal "null".
 */
fun Bundle?.bundleToString(): String {
    if (this == null) return "null"
    return buildString {
        keySet().forEach { key ->
            append('[')
                .append(key)
                .append('=')
                .append(get(key))
                .append(']')
        }
    }
}

/**
 * @throws IllegalArgumentException when key does not exist and no default value is given
 */
@Throws(IllegalArgumentException::class)
fun Bundle.requireString(key: String, defaultValue: String? = null): String {
    // A non-null default is returned for a missing key, so the throw happens only when the result
    // is still null.
    return getString(key, defaultValue)
        ?: throw IllegalArgumentException("Could not find non-null value for key: $key")
}
