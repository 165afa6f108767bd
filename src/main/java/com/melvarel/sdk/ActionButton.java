package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * This object represents an action button contained in an in-app message.
 * It defines everything needed to create the button and to do the appropriate action.
 */
public class ActionButton implements Externalizable
{
    static final long serialVersionUID = 2;

    /**
     * Stored first so readers can tell the field layout; the field order must match readExternal.
     */
    double smVersion = 3.4;
    /**
     * This is the label of the button. It can contain an empty string or null
     */
    public String label = "";

    /**
     * This is the id of the button. It's used to identify the button when an action is performed on it
     */
    public String id = "";

    /**
     * This is the type of the button.
     */
    public int type = 0;

    /**
     * This is the action performed by the button when it is clicked.
     */
    public int action = 0;

    /**
     * This is the value associated with the clicked button.
     * It can be a phone number if the action is set to call, an URL if the action is set to open an URL for example.
     * It can also be a Json formatted string if the action is set to custom
     */
    public String value = "";

    /**
     * This is a hashtable which can be used in two situations: when the button is associated with a call to the platform
     * or when the action of the button is custom.
     */
    public Hashtable<String, String> data;

    public ActionButton()
    {
    }

    /**
     * Fields must be read in exactly the order writeExternal writes them.
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        double fileVersion = (double)in.readObject();
        label = (String) in.readObject();
        id = (String) in.readObject();
        type = (int) in.readObject();
        action = (int) in.readObject();
        value = (String) in.readObject();
        //noinspection unchecked
        data = (Hashtable<String, String>) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(smVersion);
        out.writeObject(label);
        out.writeObject(id);
        out.writeObject(type);
        out.writeObject(action);
        out.writeObject(value);
        out.writeObject(data);
    }
}
