/*
 * Downloads one image over HTTP: openConnection builds a connection wrapped by Firebase
 * Performance monitoring, and downloadBitmap decodes the response body into a Bitmap.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Utility class to handle the logic of accessing and downloading an image
 *
 * @hide
 */
class ImageDownloader {
    private final int retryCount = 0;

    HttpURLConnection openConnection(String key) throws IOException {
        URL url = new URL(key);
        URLConnection urlConnection = url.openConnection();
        // The cast to HttpURLConnection fails for non-HTTP URLs; downloadBitmap catches that like
        // any other exception.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlConnection);
        return connection;
    }

    Bitmap downloadBitmap(String... args) {
        Bitmap output = null;
        // Only the first argument is used; an empty array throws here, before the try block.
        String key = args[0];
        HttpURLConnection connection = null;
        try {
            connection = openConnection(key);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
                output = BitmapFactory.decodeStream(connection.getInputStream());
        } catch (Exception ex) {
            Logger.error("SM_SDK", "Error downloading the image", ex);
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        // Null when the status is not 200, decoding fails or any exception occurred; an opened
        // connection is disconnected in every case.
        return output;
    }
}
