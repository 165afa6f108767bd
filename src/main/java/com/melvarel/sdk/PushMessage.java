/*
 * Extends Message with a push identifier and a message type, both of which are added to the
 * parent's time, action and data in equality and hashing. Serialization writes the parent's fields
 * first, then its own version number, identifier and type, and readExternal consumes them in that
 * same order.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * A push message is an object representation of a push notification.
 * @hide
 */
@SuppressWarnings("WeakerAccess")
class PushMessage extends Message {

    static final long serialVersionUID = 1;

    /**
     * This field hides Message.smVersion, so the stream carries two version numbers: the parent's,
     * written by super.writeExternal, and this one.
     */
    double smVersion = 1.4;
    /** The ID of the push message. */
    public String PushID;
    BaseMessage.MessageType MessageType;

    /**
     * Externalizable needs a public no-argument constructor; readExternal later overwrites this
     * default push type in both of its branches.
     */
    public PushMessage()
    {
        MessageType = BaseMessage.MessageType.push;
    }

    public PushMessage(String PushID, BaseMessage.MessageType type, Hashtable<String, String> data) {
        super(data, null);
        this.PushID = PushID;
        this.MessageType = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PushMessage that = (PushMessage) o;

        if (MessageType != that.MessageType) return false;
        return PushID.equals(that.PushID);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + PushID.hashCode();
        result = 31 * result + MessageType.hashCode();
        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        double fileVersion = (Double)in.readObject();
        PushID = (String) in.readObject();

        // Streams older than 1.4 stored a boolean instead of the type: true maps to inAppMessage
        // and false maps to push.
        if(fileVersion >= 1.4)
        {
            MessageType = (BaseMessage.MessageType)in.readObject();
        }
        else
        {
            boolean isInAppMessage = (boolean)in.readObject();
            if(isInAppMessage)
            {
                MessageType = BaseMessage.MessageType.inAppMessage;
            }
            else
            {
                MessageType = BaseMessage.MessageType.push;
            }
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(smVersion);
        out.writeObject(PushID);
        out.writeObject(MessageType);
    }
}
