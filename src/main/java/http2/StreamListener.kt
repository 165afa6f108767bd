/*
 * Declares the callbacks through which incoming HTTP/2 stream events are delivered, keyed by
 * stream id: resets, request headers, response headers and data. NOOP is an implementation that
 * accepts every event and returns true.
 */
package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

internal interface StreamListener {
    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    /**
     * Receives incoming HTTP/2 request headers.
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    companion object {

        @JvmField
        val NOOP: StreamListener = object : StreamListener {
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {}

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
                return true
            }

            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
                // Reads and discards the payload so the next read from the source starts after
                // these byteCount bytes.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
