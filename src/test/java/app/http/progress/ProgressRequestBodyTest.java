/*
 * Wraps a zero-filled body in ProgressRequestBody, writes it into an okio Buffer and keeps the
 * listener's last byte count and percent in fields for the asserts.
 */
package app.http.progress;

import static org.junit.Assert.assertEquals;

import okhttp3.RequestBody;
import okio.Buffer;
import org.junit.Test;

public class ProgressRequestBodyTest {

    private long lastBytes;
    private int lastPercent;

    /**
     * The declared length is passed apart from the real body size; every byte still reaches the
     * sink, but the percent is taken against the declared length.
     */
    private void write(int bodySize, int declaredLength) throws Exception {
        RequestBody delegate = RequestBody.create(new byte[bodySize], null);
        ProgressRequestBody body = new ProgressRequestBody(delegate, (bytes, percent) -> {
            lastBytes = bytes;
            lastPercent = percent;
        }, declaredLength);
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals(bodySize, sink.size());
    }

    @Test
    public void percentIsTakenAgainstTheDeclaredLength() throws Exception {
        // 100 bytes of a declared 400 give 25 percent.
        write(100, 400);
        assertEquals(100, lastBytes);
        assertEquals(25, lastPercent);
    }

    @Test
    public void zeroDeclaredLengthReportsComplete() throws Exception {
        // A declared length of 0 reports 100 once all 10 bytes are written, instead of a quotient.
        write(10, 0);
        assertEquals(10, lastBytes);
        assertEquals(100, lastPercent);
    }
}
