/*
 * Null or the sentinel (default -1) counts as missing and yields the fallback text.
 */
package com.stepstone.base.core.common.extension

fun Int?.toStringOrDefault(expectedIntNull: Int = -1, defaultReturnedValue: String = ""): String {

    return if (this != null && this != expectedIntNull) {
        toString()
    } else {
        defaultReturnedValue
    }
}
