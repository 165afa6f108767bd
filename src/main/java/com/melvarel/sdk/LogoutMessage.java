package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * 
 * This is the logout message
 *
 */
public class LogoutMessage extends ActionMessage {

	static final long serialVersionUID = 1L;
	/**
	 * Used to instantiate a new LogoutMessage without data nor callback.
	 */
	public LogoutMessage(){
		super("",null,null);
		// Every constructor sets the action after the super call, so a LogoutMessage always
		// carries UserLogout.
		this.Action=EventType.UserLogout;
	}
	
	/**
	 * Used to instantiate a new LogoutMessage with optional data that will be
	 * sent along and a delegate to receive success or failure events.
	 *
	 * @param id
	 *            the id of the message
	 * @param data
	 *            a Hashtable of optional data sent along with the event.
	 * @param sendCallback
	 *            the callback for the result of the sending.
	 */
	public LogoutMessage( String id,Hashtable<String, String> data,SendCallback sendCallback){
		super(id,data,sendCallback);
		this.Action=EventType.UserLogout;
	}
	
	/**
	 * Used to instantiate a new LogoutMessage with optional data that will be
	 * sent along and a delegate to receive success or failure events.
	 * 
	 * @param data a Hashtable of optional data sent along with the event.
	 * @param sendCallback the callback for the result of the sending.
	 */
	public LogoutMessage(Hashtable<String, String> data, SendCallback sendCallback) {
		super("",data,sendCallback);
		this.Action=EventType.UserLogout;
	}


}
