package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * Object representing a message to send.
 * @hide
 */
@SuppressWarnings("WeakerAccess")
public class Message implements Externalizable

{
    static final long serialVersionUID = 1;

    /**
     * Message's state
     */
    enum Status
    {
        /**
         * Identify unsent message
         */
        Failed,
        /**
         * Identify message being sent
         */
        Sending
    }

    /**
     * Written first by writeExternal; readExternal only reads tryCount when the stored version is
     * at least 1.43.
     */
    double smVersion = 2.11;

    /** Data to send */
    public Hashtable<String, String> Data;

    public SendCallback Callback;

    /** Refer to {@link EventType} */
    EventType Action;

    long Time;

    int tryCount = 1;

    Status status = Status.Sending;


    /**
     * Getter.
     * @return The action in the message
     */
    protected EventType getAction()
    {
        return Action;
    }

    public Message()
    {
        Time = currentTime();
        Action = EventType.UserCustomEvent;
    }

    @SuppressWarnings("MethodOnlyUsedFromInnerClass")
    long currentTime()
    {
        return System.currentTimeMillis();
    }

    public Message(Hashtable<String, String> data, SendCallback callback)
    {
        Data = data;
        Callback = callback;
        Time = currentTime();
        Action = EventType.UserCustomEvent;
    }

    /**
     * Getter
     * @return The status of the message
     */
    protected Status getStatus()
    {
        return status;
    }

    /**
     * Setter
     * @param status The new status of the message
     */
    protected void setStatus(Status status)
    {
        this.status = status;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Message message = (Message) o;

        if (Time != message.Time) return false;
        if (Action != message.Action) return false;
        // Equality ignores Callback, tryCount and status, so a message read back from storage
        // equals the message that was written.
        return Data != null ? Data.equals(message.Data) : message.Data == null;

    }

    @Override
    public int hashCode()
    {
        int result = (int) (Time ^ (Time >>> 32));
        // Action must not be null here; both constructors set it.
        result = 31 * result + Action.hashCode();
        result = 31 * result + (Data != null ? Data.hashCode() : 0);
        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Reads must follow the same order as writeExternal: version, Action, Data, Time, then
        // tryCount.
        double fileVersion = (Double)in.readObject();
        Action = (EventType) in.readObject();
        Data = (Hashtable<String, String>) in.readObject();
        Time = (long) in.readObject();

        if(fileVersion >= 1.43)
        {
            tryCount = (int) in.readObject();
        }
        //All the messages written to a file are in failed state
        status = Status.Failed;

    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(smVersion);
        out.writeObject(Action);
        out.writeObject(Data);
        out.writeObject(Time);
        out.writeObject(tryCount);
    }
}
