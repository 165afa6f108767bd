/*
 * Wraps an OkHttp request body to report upload progress. writeTo sends the delegate's bytes
 * through a buffered ProgressForwardingSink. That sink passes each chunk to the real sink, adds it
 * to a running total and calls the listener with the total and a percentage of the constructor's
 * length. Content type comes from the delegate.
 */
package app.http.progress;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final ProgressListener listener;
    private final int contentLength;

    public ProgressRequestBody(RequestBody delegate,
                               ProgressListener listener,
                               int contentLength) {

        this.delegate = delegate;
        this.listener = listener;
        this.contentLength = contentLength;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        BufferedSink bufferedSink = Okio
                .buffer(new ProgressForwardingSink(sink));

        delegate.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the buffer through the counting sink, so the final
        // chunk is written and reported.
        bufferedSink.flush();
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    final class ProgressForwardingSink extends ForwardingSink {
        private long bytesWritten = 0;

        ProgressForwardingSink(Sink delegate) {
            super(delegate);
        }

        // an empty body is reported as fully written
        private int percent(long bytes) {
            if (ProgressRequestBody.this.contentLength() != 0L) {
                // Multiplying as long before dividing keeps precision: 500 of 2000 bytes gives
                // 50000 / 2000 = 25.
                return (int) ((bytes * 100) / ProgressRequestBody.this.contentLength);
            }
            return 100;
        }

        @Override
        public void write(Buffer source, long byteCount) throws java.io.IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;

            listener.onProgress(bytesWritten,
                    percent(bytesWritten));
        }
    }
}
