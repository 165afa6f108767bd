/*
 * Request body that copies an InputStream into the sink until the stream is exhausted and uses the
 * given media type. Length stays at OkHttp's default of -1, which marks it as unknown.
 */
package app.http.progress;

import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.BufferedSink;
import okio.Okio;

public class StreamRequestBody extends RequestBody {
    private final MediaType mediaType;
    private final InputStream stream;

    public StreamRequestBody(MediaType mediaType,
                             InputStream stream) {
        this.mediaType = mediaType;
        this.stream = stream;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.writeAll(Okio.source(stream));
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }
}
