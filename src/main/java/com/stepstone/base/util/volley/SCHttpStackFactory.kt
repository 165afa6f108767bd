/*
 * Creates the two HTTP stacks that the Volley request queues run on. The OkHttp stack gets
 * interceptors from the cache configuration, plus the user-agent provider.
 */
package com.stepstone.base.util.volley

import android.app.Application

import com.android.volley.toolbox.HurlStack

import javax.inject.Singleton

import okhttp3.Interceptor

import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCHttpStackFactory(
    private val application: Application,
    private val networkInterceptorAppender: net.melbetec.HttpCacheConfig,
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) {
    fun createOkHttp3Stack(): OkHttpStack {
        // The list starts empty and is filled in place by addInterceptors before the stack is
        // built, so each stack gets its own list.
        val okHttpInterceptors: MutableList<Interceptor> = mutableListOf()
        networkInterceptorAppender.addInterceptors(okHttpInterceptors)

        return OkHttpStack(okHttpInterceptors, application, userAgentProvider)
    }

    @SuppressWarnings("DEPRECATION")
    fun createHurlStack(): HurlStack {
        return HurlStack()
    }
}
