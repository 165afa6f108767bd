/*
 * Checks how InboxMessage parses an in-app content payload from a JSON string. Everything is read
 * from the nested "sm" object: without it the fields stay at their defaults and the message counts
 * as a push. The "data" field is a string that holds escaped JSON and ends up as a key/value map.
 * A last test sends a message with a Bitmap through Java serialization and reads it back.
 */
package com.melvarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The in-app content payload rules: everything lives under "sm", any non-zero display-mode means
 * UntilReplaced, only download == 1 asks for the image, and "data" holds JSON text.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxMessageTest {

    @Test
    public void parsesTheSmPayload() {
        // The "data" value is itself a JSON string ({"k": "v"} after unescaping), which the parser
        // turns into a map. A display-mode of 2 is non-zero and so gives UntilReplaced.
        InboxMessage message = new InboxMessage("{\"sm\": {\"id\": \"m1\", \"title\": \"Hi\", \"category\": \"news\","
                + " \"display-mode\": 2, \"download\": 1, \"creation\": 10, \"data\": \"{\\\"k\\\": \\\"v\\\"}\"}}");

        assertEquals("m1", message.id);
        assertEquals("Hi", message.title);
        assertEquals("news", message.category);
        assertEquals(10L, message.creation);
        assertEquals(InboxMessage.DisplayMode.UntilReplaced, message.displayMode);
        assertTrue(message.toBeDownloaded);
        assertEquals("v", message.data.get("k"));
        // Having an "sm" object is what makes the logical type inAppContent and not push.
        assertEquals(BaseMessage.MessageType.inAppContent, message.logicalType);
    }

    @Test
    public void zeroDisplayModeIsOnlyOnceAndOtherDownloadValuesSkipTheImage() {
        // download is 2, not 1, so no image is asked for even though the value is non-zero.
        InboxMessage message = new InboxMessage("{\"sm\": {\"id\": \"m2\", \"display-mode\": 0, \"download\": 2}}");

        assertEquals(InboxMessage.DisplayMode.OnlyOnce, message.displayMode);
        assertFalse(message.toBeDownloaded);
    }

    @Test
    public void withoutSmNothingIsSet() {
        // "id" sits at the top level and not under "sm", so it is not read.
        InboxMessage message = new InboxMessage("{\"id\": \"m3\"}");

        assertEquals("", message.id);
        assertEquals(BaseMessage.MessageType.push, message.logicalType);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real JPEG is written and read back
    public void aStoredMessageKeepsItsImage() throws Exception {
        InboxMessage message = new InboxMessage("{\"sm\": {\"id\": \"m4\", \"title\": \"Hi\", \"download\": 1}}");
        // The 4x4 bitmap is set by hand after parsing, since parsing only sets the download flag
        // and never supplies an image.
        message.image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(stored)) {
            out.writeObject(message);
        }

        InboxMessage read;
        // The object is read back from the written bytes alone, so the new instance shares nothing
        // with the first.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(stored.toByteArray()))) {
            read = (InboxMessage) in.readObject();
        }
        assertEquals("m4", read.id);
        assertTrue(read.toBeDownloaded);
        assertNotNull(read.image);
    }
}
