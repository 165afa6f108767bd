/*
 * Persists single objects to private app files with Java serialization and reads or writes string
 * values in the "MelvarelSDK" shared preferences. readFile is the shared read path, used directly
 * by readFileSync and on a background thread by FileReadTask, which hands the result to a
 * callback. FileWriteTask writes on a background thread and logs failures. The async tasks take
 * their context, file name and third argument as a positional array, so readFileAsync and
 * writeFileAsync must keep that order.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

class StorageHelper
{
    /**
     * Returns null when the file does not exist; read or class errors propagate to the caller.
     */
    static Object readFile(Context context, String fileName) throws IOException, ClassNotFoundException
    {
        Object result = null;

        File inputFile = context.getFileStreamPath(fileName);
        if (inputFile != null && inputFile.exists())
        {
            FileInputStream fis = context.openFileInput(fileName);
            ObjectInput objInput = createObjectInput(fis);
            result = objInput.readObject();

            objInput.close();
            fis.close();
        }

        return result;
    }



    Object readFileSync(Context context, String fileName) throws IOException, ClassNotFoundException
    {
        return readFile(context, fileName);
    }

    /**
     * The callback is kept in a field because it arrives in doInBackground but is needed in
     * onPostExecute, which AsyncTask runs on the main thread.
     */
    static class FileReadTask extends AsyncTask<Object, Void, Object>
    {
        ResultCallback callback = null;
        @Override
        protected Object doInBackground(Object... objects)
        {
            Object result = null;
            Context context = (Context)objects[0];
            String fileName = (String)objects[1];
            callback = (ResultCallback) objects[2];

            try
            {
                // Errors are logged, and the callback then receives null, the same value as for a
                // missing file.
                result = readFile(context, fileName);
            }
            catch (Exception e)
            {
                Logger.error("SM_SDK", "Error while reading from file '" + fileName + "'", e);
            }

            return result;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            if (callback != null)
            {
                callback.onResult(result);
            }
        }
    }

    static class FileWriteTask extends AsyncTask<Object, Void, Void>
    {
        @Override
        protected Void doInBackground(Object... objects)
        {
            Context context = (Context)objects[0];
            String fileName = (String)objects[1];
            Object data = objects[2];

            try
            {
                // MODE_PRIVATE replaces any existing file content with the newly serialized
                // object.
                FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                ObjectOutput objOutput = createObjectOutput(fos);
                objOutput.writeObject(data);

                objOutput.close();
                fos.close();
            }
            catch (Exception e)
            {
                Logger.error("SM_SDK", "Error while writing to file '" + fileName + "'", e);
            }

            return null;
        }
    }

    FileReadTask newReadTask()
    {
        return new FileReadTask();
    }

    FileWriteTask newWriteTask()
    {
        return new FileWriteTask();
    }

    static ObjectInput createObjectInput(FileInputStream fileInputStream) throws IOException
    {
        return new ObjectInputStream(fileInputStream);
    }

    static ObjectOutput createObjectOutput(FileOutputStream fileOutputStream) throws IOException
    {
        return new ObjectOutputStream(fileOutputStream);
    }

    String getPreference(Context context, String pref)
    {
        SharedPreferences sharedPref = getPreferences(context);
        // Returns an empty string when the key is absent.
        return sharedPref.getString(pref, "");
    }

    SharedPreferences getPreferences(Context context)
    {
        return context.getSharedPreferences("MelvarelSDK", Context.MODE_PRIVATE);
    }

    void savePreference(Context context, String key, String value)
    {
        SharedPreferences prefs = getPreferences(context);

        Logger.debug("SM_SDK", "Saving " + key + ": " + value);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);

        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }

    void readFileAsync(Context context, String fileName, ResultCallback callback) {
        FileReadTask task = newReadTask();

        task.execute(context, fileName, callback);
    }

    void writeFileAsync(Context context, String fileName, Object obj) {
        FileWriteTask task = newWriteTask();

        task.execute(context, fileName, obj);
    }
}
