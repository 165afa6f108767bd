package net.melbetec

import okhttp3.x_2

interface InterceptorRegistry {
    /**
     * Receives the whole list of cookies in one call.
     */
    fun loadCookies(cookies: List<x_2>)
}
