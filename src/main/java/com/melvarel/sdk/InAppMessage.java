/*
 * In-app message built from a server JSON payload or restored from Java externalization. parseJson
 * fills the inherited title, body, id and data plus the buttons, markers and lifetime fields from
 * the nested "sm" object, and the JSON constructor then fixes the logical type. writeExternal
 * writes a version number followed by twelve values in a fixed order, and readExternal reads the
 * first nine unconditionally and the last three only when the stored version is at least 3.4, so
 * the two methods must change together.
 */
package com.melvarel.sdk;

import android.text.TextUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

import org.json.JSONObject;

import com.google.gson.Gson;
import app.typetoken.TypeToken;

class InAppMessage extends BaseMessage implements Externalizable
{
    /**
     * Version ID for serialization
     */
    static final long serialVersionUID = 1L;

    /**
     * Stored as the first value of the stream; 3.4 is the earliest version whose streams carry
     * markers, creation and expiration.
     */
    double smVersion = 3.4;

    DisplayType type;

    ActionButton[] buttons = null;
    long receptionDate=0;
    LocationMarker[] markers=null;
    long creation=0;
    long expiration=0;

    public InAppMessage()
    {

    }

    /**
     * Any exception is caught and logged, so fields parsed before the failure keep their values
     * and the rest stay at their defaults.
     */
    private void parseJson(String json)
    {
        Gson gson = new Gson();

        try
        {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("sm");

            if (!jsonObject.isNull("title"))
            {
                title = jsonObject.getString("title");
            }

            if (!jsonObject.isNull("body"))
            {
                body = jsonObject.getString("body");
                // for type 4 the body holds the map markers
                if(!body.isEmpty() && !jsonObject.isNull("type")&& jsonObject.getInt("type")== 4){
                    markers =  gson.fromJson(body, LocationMarker[].class);
                    body = "";
                }
            }

            if (!jsonObject.isNull("id"))
            {
                id = jsonObject.getString("id");
            }

            if (!jsonObject.isNull("type"))
            {
                type = DisplayType.fromId(jsonObject.getInt("type"));
            }

            if (!jsonObject.isNull("data"))
            {
                String data = jsonObject.getString("data");
                // The data and button values are JSON strings nested inside the object, decoded by
                // Gson in a second pass.
                if (!TextUtils.isEmpty(data))
                this.data = gson.fromJson(data,new TypeToken<Hashtable<String, String>>() {}.getType());
            }

            if (!jsonObject.isNull("btn"))
            {
                String button = jsonObject.getString("btn");
                if (!TextUtils.isEmpty(button))
                    this.buttons = gson.fromJson(button,ActionButton[].class);
            }
            if (!jsonObject.isNull("creation"))
            {
                this.creation = jsonObject.getLong("creation");
            }
            if (!jsonObject.isNull("expiration"))
            {
                this.expiration = jsonObject.getLong("expiration");
            }

        }
        catch (Exception e)
        {
            Logger.error("SM_SDK", e.getMessage(), e);
        }
    }


    @Override
    public void readExternal(ObjectInput objInput) throws IOException, ClassNotFoundException {
        double version = (Double) objInput.readObject();
        title = (String)objInput.readObject();
        body = (String)objInput.readObject();
        id = (String)objInput.readObject();
        type = (DisplayType) objInput.readObject();
        // receptionDate is written as a boxed Long by writeObject, so it is read back with
        // readObject rather than readLong.
        receptionDate = (Long) objInput.readObject();
        buttons = (ActionButton[])objInput.readObject();
        data=(Hashtable<String, String>)objInput.readObject();
        logicalType=(MessageType) objInput.readObject();

        if(version >= 3.4){
            markers = (LocationMarker[])objInput.readObject();
            creation = (Long)objInput.readObject();
            expiration = (Long)objInput.readObject();
        }
    }

    @Override
    public void writeExternal(ObjectOutput objOutput) throws IOException {
        objOutput.writeObject(smVersion);
        objOutput.writeObject(title);
        objOutput.writeObject(body);
        objOutput.writeObject(id);
        objOutput.writeObject(type);
        objOutput.writeObject(receptionDate);
        objOutput.writeObject(buttons);
        objOutput.writeObject(data);
        objOutput.writeObject(logicalType);
        objOutput.writeObject(markers);
        objOutput.writeObject(creation);
        objOutput.writeObject(expiration);
    }

    /**
     * The logical type is set after parsing so that it holds even when parseJson fails.
     */
    InAppMessage(String json)
    {
        parseJson(json);

        logicalType = MessageType.inAppMessage;
    }

}
