package net.melbetec

import okhttp3.Cookie

interface InterceptorRegistry {
    /**
     * Receives the whole list of cookies in one call.
     */
    fun loadCookies(cookies: List<Cookie>)
}
