/*
 * Builds a push notification model from six payload fields (aps, pushType, btn, pushMedia,
 * mainAction, sm) that arrive either in an Android Bundle or in a WorkManager Data. Both
 * constructors splice the raw values into one JSON text and pass it to parseJson. That method
 * fills the native fields from aps and the top level, fills the sm fields using the native values
 * as fallbacks, and decrypts both sets when an encryption token is present. toBundle and
 * fromBundle move the six fields between the two carriers. writeExternal and readExternal persist
 * the object with a leading version number, which readExternal uses to decide which later fields
 * exist.
 */
package com.melvarel.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.work.Data;

import com.google.gson.Gson;
import app.typetoken.TypeToken;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * A class which represents a push Notification
 */

class NotificationData extends InAppMessage {
    static final long serialVersionUID = 1L;

    /**
     * Represents a way to Display the Push Notification
     */
    enum DisplayMode {
        /**
         *  The notification are not Displayed to the Device user
         * */
        Hidden(-1),
        /**
         *  The notification are just notified to the Device user
         * */
        NotificationOnly(0),
        /**
         *  The notification are Displayed to the Device user
         * */
        ShowDialog(1);

        /**
         * The code is stored per constant, but fromCode matches literal values rather than reading
         * it.
         */
        private final int id;

        /**
         * Create a display mode from a code
         * @param code the display code
         * @return the Display mode or null if code doesn't match any mode
         */
        public static DisplayMode fromCode(int code) {
            // Codes other than -1, 0 and 1 (for example 2) return null, so the caller's
            // displayType stays null.
            switch (code) {
                case -1:
                    return Hidden;
                case 0:
                    return NotificationOnly;
                case 1:
                    return ShowDialog;
            }
            return null;
        }

        DisplayMode(int id){
            this.id=id;

        }

    };

    /**
     * writeExternal writes this version first, and readExternal compares it against 1.4, 1.5 and
     * 3.4; at 3.4 every optional block, including markers, is read back.
     */
    double smVersion = 3.4;

    /**
     * The notification Title if in face use that for the title
     */
    String notificationTitle = "";

    /**
     * The notification text Content if in face use that for the body
     */
    String notificationBody = "";


    /**
     * The notification badge count
     */
    int badge = 0;


    /**
     * The notification sound
     */
    String sound = "";

    /**
     * The notification media url
     */
    String mediaUrl = "";

    /**
     * The notification media type
     */
    String mediaType = "";

    /**
     * The notification buttons
     */
    ActionButton[] notificationButtons;

    /**
     * The notification main action
     */
    ActionButton mainAction;

    /**
     * The notification display mode
     */
    DisplayMode displayType;

    /**
     * Boolean to check if the notification needs decryption
     */
    boolean needsDecryption = false;


    /**
     * The values are concatenated unquoted, so each one must already be JSON text; a missing key
     * becomes the literal null, which the isNull checks skip. A missing aps or sm, however, makes
     * parseJson stop early.
     */
    NotificationData(Bundle notification) {
        parseJson("{ \"aps\" : " + notification.getString("aps") + ", \"pushType\" : " + notification.getString("pushType") + ", \"btn\" : " + notification.get("btn") + ", \"pushMedia\" : " + notification.get("pushMedia") + ", \"mainAction\" : " + notification.get("mainAction") + ", \"sm\" : " + notification.getString("sm") + " }");
        this.logicalType = BaseMessage.MessageType.push;
    }

    /**
     * Unlike the Bundle constructor, btn, pushMedia and mainAction are read with getString here,
     * so they must be stored in Data as strings.
     */
    NotificationData(Data notification) {
        parseJson("{ \"aps\" : " + notification.getString("aps") + ", \"pushType\" : " + notification.getString("pushType") + ", \"btn\" : " + notification.getString("btn") + ", \"pushMedia\" : " + notification.getString("pushMedia") + ", \"mainAction\" : " + notification.getString("mainAction") + ", \"sm\" : " + notification.getString("sm") + " }");
        this.logicalType = BaseMessage.MessageType.push;
    }

    public NotificationData() {

    }

    /**
     * Any exception, such as malformed JSON or a missing aps, aps.alert or sm object, stops
     * parsing at that point. Fields assigned so far are kept, the rest keep their defaults, and
     * the error is only logged.
     */
    private void parseJson(final String json) {

        Gson gson = new Gson();

        try {

            JSONObject jsonNotification = new JSONObject(json);

            // aps, its alert object and sm are mandatory, because getJSONObject throws when they
            // are absent; every other key is optional.
            JSONObject jsonAps = jsonNotification.getJSONObject("aps");
            JSONObject jsonAlert = jsonAps.getJSONObject("alert");
            JSONObject jsonSmMessage = jsonNotification.getJSONObject("sm");

            // native values in case there is an encryption
            if (!jsonAlert.isNull("title"))
                this.notificationTitle = jsonAlert.getString("title");

            if (!jsonAlert.isNull("body"))
                this.notificationBody = jsonAlert.getString("body");

            if (!jsonAps.isNull("badge"))
                this.badge = jsonAps.getInt("badge");

            if (!jsonAps.isNull("sound"))
                this.sound = jsonAps.getString("sound");

            // btn may be a JSON array or a string holding one; toString yields JSON text in both
            // cases, which Gson turns into the native button array.
            if (!jsonNotification.isNull("btn"))
            {
                String buttons = jsonNotification.get("btn").toString();
                if (!TextUtils.isEmpty(buttons))
                {
                    this.notificationButtons = gson.fromJson(buttons, ActionButton[].class);
                }
            }

            if (!jsonNotification.isNull("pushMedia"))
            {
                JSONObject pushMedia = jsonNotification.getJSONObject("pushMedia");
                // Once pushMedia is present its url is required, and a missing url aborts the rest
                // of parsing through the outer catch. A bad type is only logged, leaving mediaType
                // as ""; a type of 2 becomes "2".
                this.mediaUrl = pushMedia.getString("url");
                try
                {
                    this.mediaType = String.valueOf(pushMedia.getInt("type"));
                }
                catch (Exception x)
                {
                    Logger.error("SM_SDK", "Could not retrieve push media type from " + pushMedia.toString(), x);
                }

            }

            if (!jsonNotification.isNull("mainAction"))
            {
                JSONObject mainActionJSON = jsonNotification.getJSONObject("mainAction");
                // An action of 0 means there is no main action, so mainAction stays null.
                int action = mainActionJSON.getInt("action");
                if (action != 0)
                {
                    this.mainAction = new ActionButton();
                    this.mainAction.id = this.id;
                    this.mainAction.action = action;
                    this.mainAction.value = mainActionJSON.getString("value");
                }
            }

            if (!jsonNotification.isNull("pushType"))
            {
                // fromCode may return null for an unknown pushType.
                this.displayType = DisplayMode.fromCode(jsonNotification.getInt("pushType"));

            }

            if (!jsonSmMessage.isNull("id"))
                this.id = jsonSmMessage.getString("id");

            // The sm title takes priority, and a non-empty native title is the fallback. The next
            // block copies the result back into an empty native title: with alert title "" and sm
            // title "Sale", both fields end up as "Sale".
            if (!jsonSmMessage.isNull("title")) {
                this.title = jsonSmMessage.getString("title");
            }
            else {
                if (notificationTitle != null)
                {
                    if (!notificationTitle.equals(""))
                    {
                        this.title = notificationTitle;
                    }
                }
            }

            if (!this.title.equals(""))
            {
                if (this.notificationTitle!= null)
                {
                    if (this.notificationTitle.equals(""))
                    this.notificationTitle = this.title;
                }
            }

            // When sm type is 4, the body holds a JSON array of location markers. It is parsed
            // into markers and then cleared, so body does not keep the raw array.
            if (!jsonSmMessage.isNull("body"))
            {
                this.body = jsonSmMessage.getString("body");

                if (!this.body.isEmpty() && !jsonSmMessage.isNull("type")) {
                    if (jsonSmMessage.getInt("type") == 4)
                    {
                        this.markers = gson.fromJson(this.body, LocationMarker[].class);
                        this.body = "";
                    }
                }
            }
            else {
                if (notificationBody != null)
                {
                    if (!notificationBody.equals(""))
                    {
                        this.body = notificationBody;
                    }
                }
            }

            // The same sm type code that selected the marker parsing also sets the display type.
            if (!jsonSmMessage.isNull("type"))
                this.type = DisplayType.fromId(jsonSmMessage.getInt("type"));

            if (!jsonSmMessage.isNull("data")) {
                String notificationData = jsonSmMessage.get("data").toString();
                if (!TextUtils.isEmpty(notificationData)) {
                    // The anonymous TypeToken subclass keeps the generic Hashtable<String, String>
                    // type so Gson can build the map.
                    this.data = gson.fromJson(notificationData,  new TypeToken<Hashtable<String, String>>() {
                    }.getType());
                }
            }

            if (!jsonSmMessage.isNull("btn")) {
                String notificationButtons = jsonSmMessage.get("btn").toString();
                if (!TextUtils.isEmpty(notificationButtons)) {
                    // The sm-level buttons go to buttons, separate from the top-level btn array
                    // stored in notificationButtons.
                    this.buttons = gson.fromJson(notificationButtons,  ActionButton[].class);
                }
            }


            // Decryption runs after every other field is parsed, so it sees both the native and
            // the sm values. With a configured key, the cipher is set up from that key and the
            // message's token. Without a key, needsDecryption is set and placeholders replace the
            // content.
            if (!jsonSmMessage.isNull("encrypt") ) {
                JSONObject encryptionData = jsonSmMessage.getJSONObject("encrypt");
                if (!encryptionData.isNull("token")) {
                    if (AccountRepository.encryptionKey != null && !AccountRepository.encryptionKey.isEmpty()) {
                        try {
                            CryptoHelper cryptoHelper = new CryptoHelper();
                            cryptoHelper.initCipher(AccountRepository.encryptionKey, encryptionData.getString("token"));

                            // decrypt native content
                            this.notificationTitle = cryptoHelper.decrypt(this.notificationTitle);
                            this.notificationBody = cryptoHelper.decrypt(this.notificationBody);

                            // Only the main action's value is decrypted, not its label.
                            if ( this.mainAction != null)
                            {
                                this.mainAction.value = cryptoHelper.decrypt( this.mainAction.value);
                            }

                            if (this.notificationButtons != null)
                            {
                                for (ActionButton button : this.notificationButtons) {
                                    button.label = cryptoHelper.decrypt(button.label);
                                    button.value = cryptoHelper.decrypt(button.value);
                                }
                            }

                            // decrypt sm content
                            this.title = cryptoHelper.decrypt(this.title);
                            this.body = cryptoHelper.decrypt(this.body);

                            if (this.buttons != null) {
                                for (ActionButton button : this.buttons) {
                                    button.label = cryptoHelper.decrypt(button.label);
                                    button.value = cryptoHelper.decrypt(button.value);
                                }
                            }
                        } catch (Exception cryptoException) {
                            // Any decryption failure overwrites the titles, bodies and button
                            // labels with placeholders, including those already decrypted before
                            // the failure.
                            fillEncryptedPlaceholders();
                        }
                    } else {
                        this.needsDecryption = true;
                        fillEncryptedPlaceholders();
                    }
                }
            }

        }
        catch (Exception parseException) {
            Logger.error("SM_SDK", parseException.getMessage(), parseException);
        }
    }

    /**
     * Puts "(Encrypted)" into both title and body pairs and into every button label; sm buttons
     * also get the placeholder value, while native buttons and the main action keep their values.
     */
    void fillEncryptedPlaceholders() {
        this.notificationTitle="(Encrypted)";
        this.notificationBody="(Encrypted)";
        if (this.notificationButtons != null) {
            for (ActionButton button : this.notificationButtons) {
                button.label = "(Encrypted)";
            }
        }
        this.title="(Encrypted)";
        this.body="(Encrypted)";
        if (this.buttons != null) {
            for (ActionButton button : this.buttons) {
                button.label = "(Encrypted)";
                button.value = "(Encrypted)";
            }
        }
    }

    /**
     * Copies the six payload keys as strings, the same keys the Bundle constructor reads.
     */
    static Bundle toBundle(Data notification){
        Bundle notificationBundle = new Bundle();
        notificationBundle.putString( "aps", notification.getString("aps"));
        notificationBundle.putString("pushType", notification.getString("pushType"));
        notificationBundle.putString( "pushMedia", notification.getString("pushMedia"));
        notificationBundle.putString( "btn", notification.getString("btn"));
        notificationBundle.putString("mainAction",notification.getString("mainAction"));
        notificationBundle.putString( "sm", notification.getString("sm"));

        return notificationBundle;
    }

    /**
     * The inverse of toBundle, returned as a builder so the caller can add keys before build.
     * Bundle.getString returns null for a value stored under any other type.
     */
    static Data.Builder fromBundle(Bundle notification){
        Data.Builder data = new Data.Builder();
        data.put( "aps", notification.getString("aps"));
        data.put("pushType", notification.getString("pushType"));
        data.put( "pushMedia", notification.getString("pushMedia"));
        data.put( "btn", notification.getString("btn"));
        data.put("mainAction",notification.getString("mainAction"));
        data.put( "sm", notification.getString("sm"));

        return data;
    }


    /**
     * Reads fields in writeExternal's order, with version gates for older streams. Exceptions are
     * caught and logged, leaving the object partly filled. At 1.3 a boolean isInApp follows data;
     * 1.4 adds logicalType after badge; 1.5 adds media, native buttons, main action and display
     * mode; 3.4 adds markers.
     */
    @Override
    public void readExternal(ObjectInput in)
    {
        try {

            double version = (Double)in.readObject();

            this.notificationTitle = (String)in.readObject();
            this.notificationBody = (String)in.readObject();

            this.title = (String)in.readObject();
            this.body = (String)in.readObject();

            this.id = (String)in.readObject();
            this.type = (DisplayType) in.readObject();
            this.receptionDate = (Long)in.readObject();
            this.buttons = (ActionButton[])in.readObject();

            this.data = (Hashtable<String,String>)in.readObject();

            // A 1.4 stream passes this check and also the 1.4 check below, so it reads both
            // isInApp and logicalType, and the later logicalType wins.
            if (version < 1.5)
            {
                //old scheme, we need to map isInApp to message type
                boolean isInApp = ((Boolean)in.readObject()).booleanValue();
                this.logicalType = isInApp ? MessageType.inAppMessage :  MessageType.push;
            }

            this.sound = (String)in.readObject();
            this.badge = (Integer)in.readObject();
            if (version >= 1.4) {
                this.logicalType = (MessageType) in.readObject();
            }

            if (version >= 1.5) {
                this.mediaUrl = (String)in.readObject();
                this.mediaType = (String)in.readObject();
                this.notificationButtons = (ActionButton[])in.readObject();
                this.mainAction = (ActionButton)in.readObject();
                this.displayType = (DisplayMode)in.readObject();
            }

            if (version >= 3.4){
                this.markers = (LocationMarker[]) in.readObject();
            }
        }
        catch(Exception e)
        {
            Logger.error("SM_SDK", "NotificationMessage : error while deserializing", e);
        }
    }


    /**
     * The write order must match readExternal exactly. No isInApp is written because the current
     * version is at least 1.5. A new field has to be appended at the end, with smVersion raised
     * and a matching version gate in readExternal.
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(this.smVersion);
        out.writeObject(this.notificationTitle);
        out.writeObject(this.notificationBody);
        out.writeObject(this.title);
        out.writeObject(this.body);
        out.writeObject(this.id);
        out.writeObject(this.type);
        out.writeObject(this.receptionDate);
        out.writeObject(this.buttons);
        out.writeObject(this.data);
        out.writeObject(this.sound);
        out.writeObject(this.badge);
        out.writeObject(this.logicalType);

        out.writeObject(this.mediaUrl);
        out.writeObject(this.mediaType);
        out.writeObject(this.notificationButtons);
        out.writeObject(this.mainAction);
        out.writeObject(this.displayType);
        out.writeObject(this.markers);

    }

}
