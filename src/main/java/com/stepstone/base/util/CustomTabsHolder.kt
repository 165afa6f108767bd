package com.stepstone.base.util

import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * What a Custom Tab is built from (animations, toolbar colour) and the live state of its
 * connection to the browser: the service connection, the session and the last built intent.
 */
data class CustomTabsHolder(
    @AnimRes val enterAnimResId: Int,
    @AnimRes val exitAnimResId: Int,
    @ColorInt val toolbarColor: Int = 0,
    var session: CustomTabsSession? = null,
    var connection: CustomTabsServiceConnection? = null,
    val intent: CustomTabsIntent? = null
)
