package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.util.Hashtable;

import com.google.gson.Gson;
import org.json.JSONObject;

/**
 * The InboxMessage class represents a message which is sent to be
 * displayed in a custom inbox. It has an id, a title, a category, a body,
 * a content type, a creation date, an expiration date and a display mode.
 * It also indicates wether this message has been seen or not.
 * The custom key-value can be retrieved using the <code>data</code> property.
 * The links are held by the field <code>links</code>, note that this field
 * will be null if there is no links in the message.
 * 
 */
public class InboxMessage extends BaseMessage  implements Externalizable {

	static final long serialVersionUID = 1L;
	/**
	 * Written first by writeExternal and compared by readExternal to pick which fields follow;
	 * raising it changes the stored format.
	 */
	private double smVersion = 3.4; // DO NOT TOUCH, this is used to determine the version of the serialized object

	/**
	 * Indicates how long a message remains in a custom Inbox
	 */

	public enum DisplayMode {
		/**
	 * The Inbox message is only shown once
	 */
		OnlyOnce, 
		/**
	 * The Inbox message remains until it is replaced
	 */
		UntilReplaced
	}

	// The category of the message
	String category = "";

	// The content type of the body
	ContentType type;

	// Creation date of the message
	long creation;

	// Expiration date of the message
	long expiration;

	// The display mode (once or until replaced)
	DisplayMode displayMode;

	// The message links
	ScaledSettings[] links=null;

	/**
	 * Whether the message has been seen.
	 */
	boolean seen = false;
	// indicates the message has been seen for the first time during the
	// application session
	boolean firstSeenInCurrentSession = false;

	/**
	 * Set from the "download" key; only the value 1 makes it true.
	 */
	boolean toBeDownloaded = false;
	// Decoded image of the message, not serialized as a Bitmap
	transient Bitmap image = null;

	// a message from InboxMessage cannot be equal to a Message from a
	// cachedInAppMessage
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		InboxMessage that = (InboxMessage) o;

		// Two messages with the same id are equal regardless of their other fields; id must be
		// non-null.
		return id.equals(that.id);

	}

	@Override
	public void readExternal(ObjectInput oii) throws IOException,ClassNotFoundException {
		// Fields are read in exactly the order writeExternal writes them; any change to one must
		// be mirrored in the other.
		double readValue = (Double) oii.readObject();
		title = (String) oii.readObject();
		body = (String) oii.readObject();
		id = (String) oii.readObject();
		type = (ContentType) oii.readObject();
		category = (String) oii.readObject();
		creation = (Long) oii.readObject();
		expiration = (Long) oii.readObject();
		logicalType = (MessageType) oii.readObject();
		displayMode = (DisplayMode) oii.readObject();
		seen = (Boolean) oii.readObject();
        data = (Hashtable<String,String>) oii.readObject();
		links = (ScaledSettings[]) oii.readObject();
        // Streams from before format 1.5 end after the links and hold no download flag or image.
        if(readValue>=1.5){
			toBeDownloaded = (Boolean) oii.readObject();
			// The image is read when the stream holds it, so a stream ending after the
			// flag leaves image null.
			try {
				byte[] imageBytes = (byte[]) oii.readObject();
				if (imageBytes != null) {
					image = createImageCodec().decodeBitmap(imageBytes);
				}
			} catch (OptionalDataException e) {
				if (!e.eof) {
					throw e;
				}
			}
		}
	}

	@Override
	public void writeExternal(ObjectOutput oio) throws IOException {

			oio.writeObject(smVersion);
			oio.writeObject(title);
			oio.writeObject(body);
			oio.writeObject(id);
			oio.writeObject(type);
			oio.writeObject(category);
			oio.writeObject(creation);
			oio.writeObject(expiration);
			oio.writeObject(logicalType);
			oio.writeObject(displayMode);
			oio.writeObject(seen);
			oio.writeObject(data);
			oio.writeObject(links);
			oio.writeObject(toBeDownloaded);

			// The encoded image is always written, even when image is null.
			byte[] imageBytes = createImageCodec().encodeBitmap(image);
			oio.writeObject(imageBytes);
	}

	public InboxMessage() {

	}

	/**
	 * Used to instantiate a new InboxMessage from its JSON payload, read under the "sm" key.
	 * 
	 */
	public InboxMessage(String json) {
		// Any parse error is logged and leaves a partly filled message; fields not yet reached
		// keep their defaults.
		JSONObject jsonObject;
		Gson gson = new Gson();
		try {
			jsonObject = new JSONObject(json);
			// Everything lives under "sm"; without it the message stays empty and logicalType is
			// not set.
			if (!jsonObject.isNull("sm")) {
				JSONObject jsonInbuiltObject = jsonObject.getJSONObject("sm");
				if (!jsonInbuiltObject.isNull("title")) {
					title = jsonInbuiltObject.getString("title");
				}
				if (!jsonInbuiltObject.isNull("body")) {
					body = jsonInbuiltObject.getString("body");
				}
				if (!jsonInbuiltObject.isNull("id")) {
					id = jsonInbuiltObject.getString("id");
				}
				if (!jsonInbuiltObject.isNull("type")) {
					type = ContentType.fromValue(jsonInbuiltObject.getInt("type"));
				}
				if (!jsonInbuiltObject.isNull("category")) {
				    category = jsonInbuiltObject.getString("category");
				}
				

				if (!jsonInbuiltObject.isNull("creation")) {
					creation = jsonInbuiltObject.getLong("creation");
				}

				if (!jsonInbuiltObject.isNull("expiration")) {
					expiration = jsonInbuiltObject.getLong("expiration");
				}

				if (!jsonInbuiltObject.isNull("display-mode")) {
                    int displayModeInt = jsonInbuiltObject.getInt("display-mode");
					// Any non-zero display-mode means UntilReplaced; only 0 gives OnlyOnce.
					if (displayModeInt != 0) {
						displayMode = DisplayMode.UntilReplaced;
					} else {
						displayMode = DisplayMode.OnlyOnce;
					}
				}

                if (!jsonInbuiltObject.isNull("data")) {
                    // data and lnks hold JSON text inside a string and are parsed a second time
                    // with Gson; an empty string leaves the field as it was.
                    String dataStr = jsonInbuiltObject.getString("data");
                    if(!TextUtils.isEmpty(dataStr)) {
                        data = gson.fromJson(dataStr, new com.google.gson.reflect.TypeToken<Hashtable<String, String>>() {}.getType());
                    }
                }

                if (!jsonInbuiltObject.isNull("lnks")) {
                    String dataStr = jsonInbuiltObject.getString("lnks");
                    if(!TextUtils.isEmpty(dataStr)) {
                        links = gson.fromJson(dataStr, ScaledSettings[].class);
                    }
                }

				if (!jsonInbuiltObject.isNull("download")) {
					toBeDownloaded = jsonInbuiltObject.getInt("download") == 1;
				}

				// Every message parsed from a payload with "sm" is typed inAppContent.
				this.logicalType = MessageType.inAppContent;
			}

		} catch (Exception e) {
			Logger.error("SM_SDK", e.getMessage(), e);
		}


	}

	@Override
	public int hashCode() {
		// Consistent with equals: hashes the id only, so id must not be null.
		return id.hashCode();
	}
	
	BitmapConverter createImageCodec(){
        return new BitmapConverter();
    }
}
