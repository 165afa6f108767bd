package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * UserLogin event; the constructors without an email send an empty one.
 */
public class UserLoginEvent extends ActionMessage {
    static final long serialVersionUID = 1L;

    /**
     * Creates a new instance.
     */
    public UserLoginEvent() {
        super("", null, null);
        this.Action = EventType.UserLogin;
    }

    /**
     * Creates a new instance with data and callback.
     *
     * @param email A valid Unique ID to register or login.
     * @param data  Event specific data.
     * @param callback
     *          {@link SendCallback} event to call after send operation.
     */
    public UserLoginEvent(String email, Hashtable<String, String> data, SendCallback callback) {
        super(email, data, callback);
        this.Action = EventType.UserLogin;
    }

    /**
     * Creates a new instance with data and callback.
     * @param data Event specific data.
     * @param callback
     *          {@link SendCallback} event to call after send operation.*/
    public UserLoginEvent(Hashtable<String, String> data, SendCallback callback) {
        super("", data, callback);
        this.Action = EventType.UserLogin;
    }

}
