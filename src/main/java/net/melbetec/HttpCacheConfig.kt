package net.melbetec

import okhttp3.Cookie

interface HttpCacheConfig {

    /**
     * Receives the whole list of cookies to store in one call.
     */
    fun saveCookies(cookies: List<Cookie>)
}
