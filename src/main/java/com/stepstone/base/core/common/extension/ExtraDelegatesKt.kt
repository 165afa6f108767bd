/*
 * Lazy property delegates for intent extras and fragment arguments. The bundle is read on first
 * access and the result cached, so later changes to the intent or arguments are not seen. Every
 * variant treats a missing key and a value of another type alike.
 */
package com.stepstone.base.core.common.extension

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The intent extra under [key], read on first use; a missing or differently typed value gives
 * [default], and with no default either it throws.
 */
inline fun <reified T> Activity.extraNotNull(key: String, default: T? = null): Lazy<T> = lazy {
    // For example, an Int 5 stored under the key with T = String fails the is-check and falls to
    // default; with no default it throws, and the message shows the key as present. A generic T is
    // checked by its erased class only.
    intent
        ?.extras
        ?.get(key)
        .let { value -> if (value !is T) default else value }
        ?: throw IllegalArgumentException(
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        )
}

/**
 * The intent extra under [key], read on first use; a missing or differently typed value gives
 * [default].
 */
inline fun <reified T> Activity.extra(key: String, default: T? = null): Lazy<T?> = lazy {
    intent?.extras?.get(key).let { value -> if (value !is T) default else value }
}

/**
 * The fragment argument under [key], read on first use; a missing or differently typed value
 * gives [default], and with no default either it throws.
 */
inline fun <reified T> Fragment.argNotNull(key: String, default: T? = null): Lazy<T> = lazy {
    arguments
        ?.get(key)
        .let { value -> if (value !is T) default else value }
        ?: throw IllegalArgumentException(
            "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. " +
                "Arguments: ${arguments.bundleToString()}"
        )
}

/**
 * The fragment argument under [key], read on first use; a missing or differently typed value
 * gives [default].
 */
inline fun <reified T> Fragment.arg(key: String, default: T? = null): Lazy<T?> = lazy {
    arguments?.get(key).let { value -> if (value !is T) default else value }
}
