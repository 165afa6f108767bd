package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/** Thrown when an HTTP/2 stream is reset.  */
internal class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
