package app.http.progress;

import java.io.InputStream;

import okhttp3.d0_2;
import okhttp3.y_2;

import tp.g_2;
import tp.p_2;

/**
 * Streams the whole InputStream into the sink on each write. The stream can be read only once.
 */
public class StreamRequestBody extends d0_2 {
    private final y_2 mediaType;
    private final InputStream stream;

    public StreamRequestBody(y_2 mediaType,
                             InputStream stream) {
        this.mediaType = mediaType;
        this.stream = stream;
    }

    @Override
    public void i(g_2 sink) {
        // Reads the stream to its end. This class never closes it.
        sink.v0(p_2.k(stream));
    }

    @Override
    public y_2 b() {
        return mediaType;
    }
}
