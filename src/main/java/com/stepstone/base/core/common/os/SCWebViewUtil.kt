/*
 * Clears or reads WebView cookies through the process-wide CookieManager. clearCookies removes all
 * cookies without a callback, then flushes the store so the removal is persisted.
 */
package com.stepstone.base.core.common.os

import android.webkit.CookieManager
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCWebViewUtil {
    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    companion object {
        fun getCookie(url: String) = CookieManager.getInstance()?.getCookie(url)
    }
}
