/*
 * Reads typed intent extras lazily for an Activity and opens URLs through a view intent. Each
 * extra reader returns a Lazy, so the intent is only read when value is first accessed, not when
 * the property is declared.
 */
package com.stepstone.base.core.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A missing key, absent extras or a value of another type all yield default; for example, a stored
 * Int 1 under this key gives default.
 */
fun Activity.requireBooleanExtra(key: String, default: Boolean): Lazy<Boolean> = lazy {
    intent
        ?.extras
        ?.get(key)
        .let { value -> if (value !is Boolean) default else value }
        ?: throw IllegalArgumentException(
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        )
}

fun Activity.requireIntExtra(key: String, default: Int = 0): Lazy<Int> = lazy {
    intent
        ?.extras
        ?.get(key)
        .let { value -> if (value !is Int) default else value }
        ?: throw IllegalArgumentException(
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        )
}

/**
 * A blank or empty URL returns without starting anything.
 */
fun Context.openUrl(url: String) {
    if (url.isBlank()) return
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}
