package com.stepstone.base.core.common.extension

import android.util.Patterns

fun String.isEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

@Suppress("NOTHING_TO_INLINE")
inline fun String?.parseIntOrNegative(): Int {
    // Null, blank and non-numeric input all give -1, so -1 can't be told apart from a parsed "-1".
    return this?.toIntOrNull() ?: -1
}

fun String?.nullIfBlank(): String? {
    if (this == null || isBlank()) return null
    return this
}

fun String.capitalize(): String {
    val firstChar: Char = firstOrNull { char: Char ->
        char.isLetter()
    } ?: return this
    // Only the first letter is upper-cased, so "abab" becomes "Abab"; a string with no letters is
    // returned unchanged.
    return replaceFirst(firstChar, firstChar.uppercaseChar(), false)
}
