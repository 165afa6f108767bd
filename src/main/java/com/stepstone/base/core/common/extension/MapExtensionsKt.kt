package com.stepstone.base.core.common.extension

/**
 * Null and empty strings are skipped, so an existing entry for the key is kept.
 */
fun MutableMap<String, String>.putIfNotEmpty(key: String, value: String?) {
    if (value.isNullOrEmpty()) return
    put(key, value)
}

/**
 * Returns the stored value, or else stores the given value and returns it.
 */
fun <K, V> MutableMap<K, V>.getOrPut(key: K, value: V) = get(key) ?: value.also { put(key, it) }

/**
 * A null value leaves the map unchanged and returns null.
 */
inline fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?): V? =
    if (value == null) null else put(key, value)
