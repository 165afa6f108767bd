package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

class ActionMessage extends Message {

    static final long serialVersionUID = 1L;
    double smVersion = 1.3;
    /**
     * The associated user email
     */
    public String Email;

    public ActionMessage(){

    }

    /**
     * Email is compared null-safely on top of the parent's equality, and hashCode follows the same
     * rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ActionMessage that = (ActionMessage) o;

        return Email != null ? Email.equals(that.Email) : that.Email == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (Email != null ? Email.hashCode() : 0);
        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // The parent's fields are read first, then this class's version and Email, in the order
        // writeExternal writes them. The version read here is not used for any branching.
        super.readExternal(in);
        double version = (Double)in.readObject();
        this.Email = (String)in.readObject();
    }


    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        super.writeExternal(out);
        out.writeObject(this.smVersion);
        out.writeObject(this.Email);
    }

    /**
     * Creates a new instance of the ActionMessage
     * @param email The associated user email
     * @param data extra data to associate
     * @param callback Interface to implement to get the response of the server
     */
    public ActionMessage(String email, Hashtable<String, String> data, SendCallback callback ) {
        super(data,callback);
        this.Email = email;
    }

}
