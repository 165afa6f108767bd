package com.melvarel.sdk;

import com.melvarel.sdk.BaseMessage.MessageType;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * Used when sending an event to the server related to a clicked action in a pushed message
 *
 * @hide
 */
class ButtonEvent extends PushMessage {

    /**
     * The external format is the PushMessage fields, then the version number, BtnID, BtnLabel and
     * BtnData, in that order.
     */
    static final long serialVersionUID = 1L;
    double smVersion = 1.3;
    public String BtnID;
    public String BtnLabel;
    public Hashtable<String, String> BtnData;

    public ButtonEvent() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality also requires the inherited PushMessage fields to match.
        if (!super.equals(o)) return false;

        ButtonEvent that = (ButtonEvent) o;

        if (BtnID != null ? !BtnID.equals(that.BtnID) : that.BtnID != null) return false;
        if (BtnLabel != null ? !BtnLabel.equals(that.BtnLabel) : that.BtnLabel != null)
            return false;
        return BtnData != null ? BtnData.equals(that.BtnData) : that.BtnData == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, so equal events hash alike.
        int result = super.hashCode();
        result = 31 * result + (BtnID != null ? BtnID.hashCode() : 0);
        result = 31 * result + (BtnLabel != null ? BtnLabel.hashCode() : 0);
        result = 31 * result + (BtnData != null ? BtnData.hashCode() : 0);
        return result;
    }

    /**
     * Should not be used directly, only by Java deserializations
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        // The stored version is read but not kept
        ((Double) in.readObject()).doubleValue();
        this.BtnID = (String) in.readObject();
        this.BtnLabel = (String) in.readObject();
        this.BtnData = (Hashtable<String, String>) in.readObject();
    }

    /**
     * Should not be used directly, only by Java serialization
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        // Write order must mirror readExternal exactly, or deserialization will read fields into
        // the wrong slots.
        out.writeObject(this.smVersion);
        out.writeObject(this.BtnID);
        out.writeObject(this.BtnLabel);
        out.writeObject(this.BtnData);
    }

    /**
     * @param btnID       Id of the clicked button
     * @param btnLabel    Label of the clicked button
     * @param messageId   Id of the message
     * @param messageType Internal type of the pushed message
     * @param msgData     Extra data of the pushed message
     * @param btnData     Extra data of the clicked button
     */
    public ButtonEvent(String btnID, String btnLabel, String messageId, MessageType messageType, Hashtable<String, String> msgData, Hashtable<String, String> btnData) {
        super(messageId, messageType, msgData);
        // The event action is set to ClickButton after the superclass constructor runs.
        this.Action = EventType.ClickButton;
        this.BtnID = btnID;
        this.BtnLabel = btnLabel;
        this.BtnData = btnData;
    }
}
