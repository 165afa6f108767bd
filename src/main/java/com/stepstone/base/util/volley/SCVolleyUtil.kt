/*
 * Holds the app-wide Volley request queues and the image loader, each created on first use from
 * SCRequestQueueFactory. It also hands out request futures.
 */
package com.stepstone.base.util.volley

import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.RequestFuture

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCVolleyUtil @Inject constructor(
    application: android.app.Application,
    private val requestQueueFactory: SCRequestQueueFactory,
    bitmapLruCache: com.stepstone.base.toolbox.SCBitmapLruCache
) {

    /**
     * `by lazy` is synchronized by default, so concurrent first reads still start only one queue,
     * and later reads reuse it.
     */
    val okHttpRequestQueue: com.android.volley.RequestQueue by lazy { requestQueueFactory.createOkHttpRequestQueue(application) }
    val hurlRequestQueue: com.android.volley.RequestQueue by lazy { requestQueueFactory.createHurlRequestQueue(application) }
    /**
     * Image requests run on the Hurl queue, so first reading imageLoader also creates that queue.
     */
    val imageLoader: ImageLoader by lazy { ImageLoader(hurlRequestQueue, bitmapLruCache) }

    /**
     * Each call returns a new future, which is meant to be passed to a single request.
     */
    fun <V> createFuture(): RequestFuture<V> {
        return RequestFuture.newFuture()
    }
}
