package net.melbetec

import okhttp3.Interceptor

interface HttpCacheConfig {

    /**
     * Appends the interceptors of every registered registry to the list, in one call.
     */
    fun addInterceptors(list: MutableList<Interceptor>)
}
