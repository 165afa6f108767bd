/*
 * Push message event recorded when a message is received: the constructor fills the inherited
 * fields and sets the action to PushReceived.
 */
package com.melvarel.sdk;

import java.util.Hashtable;

class PushReceivedEvent extends PushMessage {
    /**
     * Version ID for serialization
     */
    static final long serialVersionUID = 1L;
    public PushReceivedEvent(){
    }

    public PushReceivedEvent(String type, BaseMessage.MessageType messageType, Hashtable<String, String> data) {
        super(type, messageType, data);
        Action = EventType.PushReceived;
    }
}
