package com.melvarel.sdk;

import com.melvarel.sdk.BaseMessage.MessageType;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * Used when the user sends a media related to a pushed message to the backend.
 *
 * @hide
 */
class MediaResponseEvent extends ButtonEvent {

    static final long serialVersionUID = 1L;
    double smVersion = 1.3;
    /**
     * media holds raw image bytes, compared by content in equals.
     */
    byte[] media;
    String medias = "";
    String text;
    /**
     * Set by the text-only constructor; the image constructors leave it false.
     */
    boolean mediaSent = false;

    public MediaResponseEvent() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MediaResponseEvent that = (MediaResponseEvent) o;

        if (mediaSent != that.mediaSent) return false;
        // Arrays.equals compares the image bytes by content; reference equality would treat
        // identical images as different.
        if (!Arrays.equals(media, that.media)) return false;
        if (medias != null ? !medias.equals(that.medias) : that.medias != null) return false;
        return text != null ? text.equals(that.text) : that.text == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Arrays.hashCode matches the content-based comparison used in equals.
        result = 31 * result + (media != null ? Arrays.hashCode(media) : 0);
        result = 31 * result + (medias != null ? medias.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (mediaSent ? 1 : 0);
        return result;
    }

    /**
     * Should not be used directly, only by Java serialization
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The parent fields are read first, then this class's version slot, media, medias, text
        // and mediaSent, in the same order writeExternal writes them.
        super.readExternal(in);
        // The stored version is read but not kept
        ((Double) in.readObject()).doubleValue();
        this.media = (byte[]) in.readObject();
        this.medias = (String) in.readObject();
        this.text = (String) in.readObject();
        // Unboxing throws if the stored value is null.
        this.mediaSent = (Boolean) in.readObject();
    }

    /**
     * Should not be used directly, only by Java serialization
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(this.smVersion);
        out.writeObject(this.media);
        out.writeObject(this.medias);
        out.writeObject(this.text);
        out.writeObject(this.mediaSent);
    }

    /**
     * @param btnID       Id of the clicked button
     * @param msgID       Id of the message that needs to be used
     * @param messageType Message type
     * @param msgData     Extra data of the pushed message
     * @param btnData     Extra data of the clicked button
     * @param image       Image in byte[] format
     */
    public MediaResponseEvent(String btnID,
                              String msgID,
                              MessageType messageType,
                              Hashtable<String, String> msgData,
                              Hashtable<String, String> btnData,
                              byte[] image) {
        // Every media event is labelled "Response" and its action is then changed from ClickButton
        // to MediaEvent.
        super(btnID, "Response", msgID, messageType, msgData, btnData);
        this.Action = EventType.MediaEvent;
        this.media = image;
        // The text defaults to empty rather than null for image-only events.
        this.text = "";
    }

    /**
     * @param btnID       Id of the clicked button
     * @param msgID       Id of the message that needs to be used
     * @param messageType Message type
     * @param msgData     Extra data of the pushed message
     * @param btnData     Extra data of the clicked button
     * @param text        Text content that needs to be sent to the server
     */
    public MediaResponseEvent(String btnID,
                              String msgID,
                              MessageType messageType,
                              Hashtable<String, String> msgData,
                              Hashtable<String, String> btnData,
                              String text) {
        super(btnID, "Response", msgID, messageType, msgData, btnData);
        this.Action = EventType.MediaEvent;
        this.text = text;
        this.mediaSent = true;
    }

    /**
     * @param btnID       Id of the clicked button
     * @param msgID       Id of the message that needs to be used
     * @param messageType Message type
     * @param msgData     Extra data of the pushed message
     * @param btnData     Extra data of the clicked button
     * @param image       Image in byte[] format
     * @param text        Text content that needs to be sent to the server
     */
    public MediaResponseEvent(String btnID,
                              String msgID,
                              MessageType messageType,
                              Hashtable<String, String> msgData,
                              Hashtable<String, String> btnData,
                              byte[] image,
                              String text) {
        super(btnID, "Response", msgID, messageType, msgData, btnData);
        this.Action = EventType.MediaEvent;
        this.media = image;
        this.text = text;
    }
}
