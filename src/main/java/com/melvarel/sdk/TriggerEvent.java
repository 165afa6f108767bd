package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Event that requests the execution of a trigger
 */

class TriggerEvent extends RegionEvent{

    static final long serialVersionUID = 1L;

    double smVersion = 1.5;

    /**
     * The associated event
     */
    String event;

    /**
     * The associated trigger id
     */
    String triggerId;

    /**
     * Equality and hash include event and triggerId, so both must be non-null or these throw.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        TriggerEvent that = (TriggerEvent) o;

        if (!event.equals(that.event)) return false;
        return triggerId.equals(that.triggerId);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + event.hashCode();
        result = 31 * result + triggerId.hashCode();
        return result;
    }

    public TriggerEvent(){

    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // The parent's fields come first on the stream, then this class's version, then its own
        // fields, matching writeExternal.
        super.readExternal(in);
        double version = (Double)in.readObject();
        this.event = (String)in.readObject();
        this.triggerId = (String)in.readObject();
    }


    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        super.writeExternal(out);
        out.writeObject(this.smVersion);
        out.writeObject(this.event);
        out.writeObject(this.triggerId);
    }

    /**
     * Creates a new instance of the event meant for a trigger execution request
     * @param event the associated event
     * @param messageId The associated message ID
     * @param triggerId The associated trigger ID
     */
    public TriggerEvent(String event,String messageId, String triggerId) {
        super(messageId);
        this.Action = EventType.TriggerExecutionRequest;
        this.event =  event;
        this.triggerId = triggerId;
    }
}
