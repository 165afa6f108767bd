package com.stepstone.base.core.common.extension

// Returns the receiver unchanged.
inline fun <T : Any> T.exhaustive(): T = this

// The property form the `when` callers use.
inline val <T> T.exhaustive: T
    get() = this

inline fun <T : Any> T?.requireNonNullWithMessage(message: String? = null): T {

    // Passing a null message keeps the generic text.
    requireNotNull(this) { message ?: "Required non-null value is null" }

    return this
}
