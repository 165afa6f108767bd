/*
 * Case-insensitive query parameter lookup and regex matching on Uri values. Both parameter lookups
 * upper-case the key and each parameter name with the UK locale before comparing, so "page"
 * matches "PAGE".
 */
package com.stepstone.base.core.common.extension

import android.net.Uri
import java.util.Locale
import java.util.regex.Pattern

fun Uri.getQueryParameterIgnoreCase(key: String) = key.uppercase(Locale.UK).let { keyUpper ->
    queryParameterNames.firstOrNull { parameterName ->
        parameterName.uppercase(Locale.UK) == keyUpper
    }?.let { matchedKey ->
        getQueryParameter(matchedKey)
    }
}

fun Uri.hasQueryParameterIgnoreCase(key: String): Boolean = key.uppercase(Locale.UK).let { keyUpper ->
    queryParameterNames.any { parameterName ->
        parameterName.uppercase(Locale.UK) == keyUpper
    }
}

/**
 * A null Uri gives false, and find() succeeds when any part of the Uri string matches.
 */
infix fun Uri?.matchesRegex(regexString: String) = this?.let { uri ->
    val uriString = uri.toString()
    Pattern.compile(regexString).matcher(uriString).find()
} ?: false
