package net.melbetec

import okhttp3.Interceptor

interface InterceptorRegistry {
    /**
     * Appends this registry's interceptors to the list, in one call.
     */
    fun addInterceptors(list: MutableList<Interceptor>)
}
