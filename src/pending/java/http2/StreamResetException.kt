package http2

import java.io.IOException

/** Thrown when an HTTP/2 stream is reset.  */
internal class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
