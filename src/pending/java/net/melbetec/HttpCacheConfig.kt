package net.melbetec

import okhttp3.x_2

interface HttpCacheConfig {

    /**
     * Receives the whole list of cookies to store in one call.
     */
    fun saveCookies(cookies: List<x_2>)
}
