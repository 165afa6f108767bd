package com.stepstone.base.core.ui.utils.webview

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.os.LocaleListCompat
import com.stepstone.base.core.common.os.isAtLeastNougatApi

/**
 * Locales of the context before the WebView is constructed, so they can be
 * restored if the WebView changed them.
 */

fun getOriginalLocales(context: Context): LocaleListCompat? = getLocaleListCompat(context)

@SuppressLint("NewApi")
private fun getLocaleListCompat(context: Context): LocaleListCompat? {
    // Returns null below API 24, which turns the locale fix off.
    return if (isAtLeastNougatApi) {
        LocaleListCompat.wrap(context.resources.configuration.locales)
    } else {
        null
    }
}
