package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * The CachedInAppMessage class is an InAppMessage as it is kept in the SDK's
 * in-app message cache, with its seen and deleted state. It is written and
 * read back through readExternal and writeExternal.
 */
public class CachedInAppMessage extends InAppMessage{

	static final long serialVersionUID = 3L;
	/**
	 * Written first and compared on read to decide which fields follow; raising it changes the
	 * stored format.
	 */
	double smVersion = 3.5; // DO NOT TOUCH, this is used to determine the version of the serialized object
	public String id = "";
	public String title = "";
	boolean seen = false;
	boolean deleted = false;

	@Override
	public void readExternal(ObjectInput oii) throws IOException, ClassNotFoundException {
		double readValue = (Double) oii.readObject();
		id = (String) oii.readObject();
		title = (String) oii.readObject();
		// Present from format 3.4 on
		if(readValue >= 3.4){
			body = (String) oii.readObject();
			type = (DisplayType) oii.readObject();
			receptionDate =(Long) oii.readObject();
			buttons= (ActionButton[]) oii.readObject();
			data= (Hashtable<String, String>) oii.readObject();
			logicalType=(BaseMessage.MessageType)oii.readObject();
			markers=(LocationMarker[])oii.readObject();
			creation = (Long) oii.readObject();
			expiration =(Long) oii.readObject();
			seen = (Boolean) oii.readObject();
		}
		// Present from format 3.5 on
		if(readValue >= 3.5){
			// Only streams from 3.5 on carry the deleted flag; older ones leave it false.
			deleted =(Boolean) oii.readObject();
		}
	}

	@Override
	public void writeExternal(ObjectOutput oio) throws IOException {
		// writeExternal always writes the full 3.5 layout in the same order readExternal reads it.
		oio.writeObject(smVersion);
		oio.writeObject(id);
		oio.writeObject(title);
		oio.writeObject(body);
		oio.writeObject(type);
		oio.writeObject(receptionDate);
		oio.writeObject(buttons);
		oio.writeObject(data);
		oio.writeObject(logicalType);
		oio.writeObject(markers);
		oio.writeObject(creation);
		oio.writeObject(expiration);
		oio.writeObject(seen);
		oio.writeObject(deleted);
	}

	public CachedInAppMessage(){
		seen = false;
		deleted = false;
	}

	public CachedInAppMessage(String pushPayload){
		super(pushPayload);
		seen = false;
		deleted = false;
		// This class has its own id and title fields that hide the inherited ones, so both copies
		// are kept in step here.
		id = super.id;
		title = super.title;
	}

	CachedInAppMessage(InAppMessage def){
		// Both the inherited and own id and title are set; seen and deleted keep their false
		// defaults and creation is not copied.
		super.id = id = def.id;
		super.title = title = def.title;
		body = def.body;
		buttons = def.buttons;
		data = def.data;
		logicalType = def.logicalType;
		markers = def.markers;
		receptionDate = def.receptionDate;
		type = def.type;
		expiration = def.expiration;
	}

	@Override
	public boolean equals(Object o) {
		// Any CachedInAppMessage with the same id is equal, including subclasses, unlike the exact
		// class check in InboxMessage.
		return (o instanceof CachedInAppMessage) && (id.equals(((CachedInAppMessage) o).id));
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
