package app.http.progress;

import okhttp3.d0_2;
import okhttp3.y_2;

import tp.f_2;
import tp.g_2;
import tp.j_2;
import tp.p_2;
import tp.z_2;

/**
 * Wraps another body and reports progress as bytes pass through. The reported length is the given
 * contentLength, not the delegate's.
 */
public class ProgressRequestBody extends d0_2 {
    private final d0_2 delegate;
    private final ProgressListener listener;
    private final int contentLength;

    public ProgressRequestBody(d0_2 delegate,
                               ProgressListener listener,
                               int contentLength) {

        this.delegate = delegate;
        this.listener = listener;
        this.contentLength = contentLength;
    }

    @Override
    public void i(g_2 sink) {
        // Buffering over the counting sink means every byte the delegate writes is counted.
        g_2 bufferedSink = p_2
                .c(new ProgressForwardingSink(sink));

        delegate.i(bufferedSink);
        // Flushing pushes the last buffered bytes through the counter, so the final progress call
        // happens.
        bufferedSink.flush();
    }

    @Override
    public long a() {
        return contentLength;
    }

    @Override
    public y_2 b() {
        return delegate.b();
    }

    /**
     * Counts bytes as they pass through to the wrapped sink.
     */
    final class ProgressForwardingSink extends j_2 {
        private long bytesWritten = 0;

        ProgressForwardingSink(z_2 delegate) {
            super(delegate);
        }

        // an empty body is reported as fully written
        private int percent(long bytes) {
            // The zero check avoids division by zero. Example: 50 of 200 bytes gives 50*100/200 =
            // 25. The product is computed in long before the cast.
            if (ProgressRequestBody.this.a() != 0L) {
                return (int) ((bytes * 100) / ProgressRequestBody.this.contentLength);
            }
            return 100;
        }

        @Override
        public void L(f_2 source, long byteCount) {
            // The write goes first, so progress never counts bytes that failed to write.
            super.L(source, byteCount);
            bytesWritten += byteCount;

            listener.onProgress(bytesWritten,
                    percent(bytesWritten));
        }
    }
}
