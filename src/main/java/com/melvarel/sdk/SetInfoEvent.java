/*
 * Event asking to send a set-info update, with flags for whether the user triggered it and whether
 * it is the first one. Both constructors set the action to SetInfo and pass a null first argument
 * to Message. The stream holds the superclass fields, a boxed version, fromUser as a boxed Boolean
 * and first as a primitive boolean, and readExternal reads each flag only when the version is high
 * enough to contain it.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class SetInfoEvent extends Message {
    /**
     * Version ID for serialization
     */
    static final long serialVersionUID = 1L;

    public SetInfoEvent(){
        super(null, null);
        Action = EventType.SetInfo;
    }

    /**
     * Written as 1.5, so new streams always contain both flags.
     */
    double smVersion = 1.5;
    boolean fromUser = false;
    boolean first;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SetInfoEvent that = (SetInfoEvent) o;
        if(fromUser != that.fromUser) return false;

        return first == that.first;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (fromUser ? 1 : 0);
        result = 31 * result + (first ? 1 : 0);
        return result;
    }

    @Override
    public void readExternal(ObjectInput objInput) throws IOException, ClassNotFoundException {
        super.readExternal(objInput);
        try {
            double version = (Double) objInput.readObject();
            // Versions are compared as doubles, so 1.41 stands for the format that added fromUser
            // and 1.5 for the one that added first.
            if (version >= 1.41) { // backward compat with < 1.4.1
                fromUser = (Boolean) objInput.readObject();
            }
            if (version >= 1.5) { // backward compat with < 1.5
                first =  objInput.readBoolean();
            }
        }  catch (Exception e) { // fully backward compat with < 1.4.1
            Logger.debug("SM_SDK", "Deserialization of earlier event in 1.4.1");
        }
    }

    @Override
    public void writeExternal(ObjectOutput objOutput) throws IOException {
        super.writeExternal(objOutput);
        objOutput.writeObject(smVersion);
        objOutput.writeObject(fromUser);
        objOutput.writeBoolean(first);
    }

    public SetInfoEvent(SendCallback _callback, boolean _first) {
        super(null, _callback);
        Action = EventType.SetInfo;
        first = _first;
    }
}
