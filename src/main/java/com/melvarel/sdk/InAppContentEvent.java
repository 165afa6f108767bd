/*
 * Serializable event for a push-opened action on in-app content, adding an inbox display mode to
 * the inherited push message fields. The constructors set the action to PushOpened, and the
 * optional display mode takes part in equality, hashing and the serialized form. Stream layout is
 * the superclass fields, then a boxed version number, then the display mode, and readExternal uses
 * the version to accept older streams that stop before the mode.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

class InAppContentEvent extends PushMessage {
    /**
     * Version ID for serialization
     */
    static final long serialVersionUID = 1L;

    /**
     * Written as the stream version; readExternal reads the mode only when the stored value is at
     * least 1.4.
     */
    private double smVersion = 1.4;

    public InAppContentEvent(){
    }

    InboxMessage.DisplayMode displayMode;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        InAppContentEvent that = (InAppContentEvent) o;

        // Compared by reference, which matches equality for enum constants; both null also counts
        // as equal.
        return displayMode == that.displayMode;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
        return result;
    }

    @Override
    public void readExternal(ObjectInput objInput) throws IOException, ClassNotFoundException {
        super.readExternal(objInput);
        try {
            // A stream that ends here or holds another type throws, and the catch below logs it
            // and leaves displayMode null.
            double version = (Double) objInput.readObject();
            if (version >= 1.4) { // backward compat with 1.3
                displayMode = (InboxMessage.DisplayMode) objInput.readObject();
            }
        }  catch (Exception e) { // fully backward compat with < 1.3
            Logger.debug("SM_SDK", "Deserialization of 1.3 event in 1.4");
        }
    }

    @Override
    public void writeExternal(ObjectOutput objOutput) throws IOException {
        super.writeExternal(objOutput);
        objOutput.writeObject(smVersion);
        objOutput.writeObject(displayMode);
    }

    public InAppContentEvent(String type, BaseMessage.MessageType messageType, Hashtable<String, String> data) {
        super(type, messageType, data);
        Action = EventType.PushOpened;
    }

    public InAppContentEvent(String type, Hashtable<String, String> data, InboxMessage.DisplayMode displayMode) {
        super(type, BaseMessage.MessageType.inAppContent, data);
        Action = EventType.PushOpened;
        this.displayMode = displayMode;
    }


}
