/*
 * Wraps each HTTP stack from SCHttpStackFactory in a Volley request queue. Volley.newRequestQueue
 * starts a new queue on every call, so callers keep the result; SCVolleyUtil caches both queues.
 */
package com.stepstone.base.util.volley

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRequestQueueFactory @Inject constructor(
    private val httpStackFactory: SCHttpStackFactory
) {

    fun createHurlRequestQueue(context: Context): RequestQueue {
        return Volley.newRequestQueue(context, httpStackFactory.createHurlStack())
    }

    fun createOkHttpRequestQueue(context: Context): RequestQueue {
        return Volley.newRequestQueue(context, httpStackFactory.createOkHttp3Stack())
    }
}
