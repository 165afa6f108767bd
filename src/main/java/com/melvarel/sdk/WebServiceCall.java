/*
 * Performs one HTTP call to the configured web service and turns its outcome into a callback.
 * performRequest takes positional params (method, body, tag, URL suffix, user segment, context)
 * and signs the full URL into a bearer token. It then sends a JSON string or a multipart image
 * body and returns a StatusInfo holding the body, any exception, the tag and the status code.
 * handleResponse logs a description chosen by status code, then calls onFailure if an exception
 * was recorded and onSuccess otherwise. The user agent is fetched once into AccountRepository and
 * reused on later calls.
 */
package com.melvarel.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class WebServiceCall {
    private final SendCallback callback;
    String servicePath;

    WebServiceCall(String servicePath, SendCallback callback) {
        this.callback = callback;
        this.servicePath = servicePath;
    }

    /**
     * Success or failure is decided by whether an exception was recorded, not by the status code.
     * onSuccess receives the body only for 200, 201 and unlisted codes; 204 and the other listed
     * codes pass an empty string.
     */
    protected void handleResponse(StatusInfo response) {
        String log;
        String resultMessage = "";

        // The security key response is not written to the log
        if (response.message != null && !response.message.equals("") && response.statusCode < 400)
            log = "Data received" + (response.details != null && !response.details.equals("Get security key") ? " (" + response.message + ")" : "") + "\n";
        else
            log = "";

        switch (response.statusCode) {
            case 200:
                resultMessage = response.message;
                break;
            case 201:
                log = log + "Event inserted";
                resultMessage = response.message;
                break;
            case 204:
                log = log + "No content";
                break;
            case 400:
            case 404:
                // 400 and 404 log the server's description field, or nothing if the body has none.
                log = log + this.getErrorDescription(response.message);
                break;
            case 401:
                log = log + "Security problem";
                break;
            case 406:
                log = log + "Wrong API version";
                break;
            case 500:
                if (!TextUtils.isEmpty(response.message)) {
                    log = log + this.getErrorDescription(response.message);
                } else {
                    log = log + "Internal error";
                }
                break;
            default:
                log = log + response.message;
                resultMessage = response.message;
        }

        // For codes of 400 and above, HttpURLConnection.getInputStream throws, so such responses
        // normally end here with onFailure.
        if (response.exception != null) {
            Logger.error("SM_SDK", String.format(Locale.ENGLISH, "Web service call (%s) error %d: %s", response.details, response.statusCode, log), response.exception);
            if (this.callback != null)
                callback.onFailure(response.statusCode, response.exception);
        } else {
            Logger.debug("SM_SDK", String.format("%s: %s", response.details, log));
            if (this.callback != null)
                callback.onSuccess(resultMessage);
        }
    }

    /**
     * Exceptions from building the token are not caught and reach the caller; anything thrown
     * after that is stored in response.exception.
     */
    protected StatusInfo performRequest(Object... params) {
        StatusInfo response = new StatusInfo();
        HttpURLConnection httpConn = null;

        String token;
        try {
            String method = (String) params[0];
            DataOutputStream dataOutStream = null;
            BufferedOutputStream buffOutStream = null;
            String urlPart = (String) params[3];
            String postData;
            String userId = ((String) params[4]);

            // The token is computed over the same concatenation openConnection3 uses for the URL.
            // The two must change together, or the signature will not match the request.
            token = this.getTokenGenerator().createToken(AccountRepository.privateKey, AccountRepository.clientId, AccountRepository.webServiceUrl + servicePath + userId + urlPart, method);
            try {
                this.initUserAgent((Context) params[5]);
                httpConn = this.openConnection3(urlPart, userId);
                // Output is enabled only for POST; the GET calls from EventDispatcher pass an
                // empty body, which is never written.
                httpConn.setDoOutput(method.equals("POST"));
                httpConn.setRequestMethod(method);
                httpConn.setRequestProperty("x-melvarel-sdk-version", "3.9.0");
                httpConn.setRequestProperty("Authorization", "bearer " + token);
                httpConn.setRequestProperty("User-Agent", AccountRepository.userAgent);

                httpConn.setUseCaches(false);

                if (params[1] instanceof String) {
                    httpConn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                    postData = ((String) params[1]);
                    if (!TextUtils.isEmpty(postData)) {
                        byte[] body = postData.getBytes("UTF-8");
                        // The fixed length is the UTF-8 byte count, not the character count: "é"
                        // is one char but two bytes.
                        httpConn.setFixedLengthStreamingMode(body.length);
                        buffOutStream = this.createBufferedStream(httpConn.getOutputStream());
                        buffOutStream.write(body);
                        buffOutStream.flush();
                        buffOutStream.close();
                    }
                } else if (params[1] instanceof byte[]) {
                    // Chunk length 0 selects the default chunk size, since the multipart body's
                    // length is not declared up front.
                    httpConn.setChunkedStreamingMode(0);
                    httpConn.setRequestProperty("ENCTYPE", "multipart/form-data");
                    httpConn.setRequestProperty("Content-Type", "multipart/form-data;boundary=-V2ymHxYz9876-");
                    httpConn.setRequestProperty("uploaded_file", "UploadedFile.jpg");

                    byte[] data = (byte[]) params[1];
                    if (data != null) {
                        buffOutStream = this.createBufferedStream(httpConn.getOutputStream());
                        dataOutStream = this.createDataStream(buffOutStream);
                        dataOutStream.writeBytes("---V2ymHxYz9876-\r\n");
                        dataOutStream.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";" + "filename=" + "\"" + "UploadedFile.jpg" + "\"" + "\r\n");
                        dataOutStream.writeBytes("Content-type: image/jpeg\r\n");
                        dataOutStream.writeBytes("\r\n");
                        dataOutStream.write(data, 0, data.length);
                        dataOutStream.writeBytes("\r\n");
                        dataOutStream.writeBytes("---V2ymHxYz9876---\r\n");
                        dataOutStream.flush();
                        dataOutStream.close();
                    }
                }

                BufferedReader in = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));

                StringBuilder builder = new StringBuilder();
                // Lines are joined without separators, so line breaks in the response body are
                // dropped.
                while ((postData = in.readLine()) != null)
                    builder.append(postData);
                in.close();

                response.message = builder.toString();
            } catch (Exception ex) {
                response.exception = ex;
            }

            // The finally block runs before the caller receives this object, and it fills in the
            // tag and status code on that same instance.
            return response;
        } finally {
            response.details = (String) params[2];

            if (httpConn != null) {

                try {
                    // The code is read even when the request failed; if it cannot be read, the
                    // error is only logged.
                    response.statusCode = httpConn.getResponseCode();
                } catch (Exception ex) {
                    Logger.error("SM_SDK", "Could not retrieve response code", ex);
                }

                try {
                    httpConn.disconnect();
                } catch (Exception ex) {
                    Logger.error("SM_SDK", "Error while disconnecting", ex);
                }
            }
        }
    }

    /**
     * Returns the description field of a JSON error body, or an empty string for an empty body, a
     * body that is not JSON, or one without that key.
     */
    String getErrorDescription(String result) {
        String errorJson = "";

        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jObject = this.parseJson(result);
                if (jObject.has("description"))
                    errorJson = jObject.getString("description");
            } catch (Exception e) {
                Logger.error("SM_SDK", "Error parsing JSON", e);
            }
        }

        return errorJson;
    }

    HttpURLConnection openConnection3(String urlPart, String userId) throws IOException {
        URL postUrl = toUrl(AccountRepository.webServiceUrl + servicePath + userId + urlPart);
        // The connection is wrapped by Firebase Performance Monitoring so its timing is recorded.
        return (HttpURLConnection) FirebasePerfUrlConnection.instrument(postUrl.openConnection());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    void initUserAgent(Context context) {
        // Runs only while the cached user agent is null or empty. A failure stores "", so the
        // lookup is tried again on the next call.
        if ((AccountRepository.userAgent == null || AccountRepository.userAgent.isEmpty())
                && AutoCompleteIntentFactory.getSdkVersion() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                AccountRepository.userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception ex) {
                Logger.error("SM_SDK", "An error occured while trying to retrieve the user agent", ex);
                AccountRepository.userAgent = "";
            }
        }
    }

    BufferedOutputStream createBufferedStream(OutputStream stream) {
        return new BufferedOutputStream(stream);
    }

    CryptoHelper getTokenGenerator() {
        return new CryptoHelper();
    }

    JSONObject parseJson(String json) throws JSONException {
        return new JSONObject(json);
    }

    DataOutputStream createDataStream(OutputStream stream) {
        return new DataOutputStream(stream);
    }

    URL toUrl(String serviceUrl) throws MalformedURLException {
        return new URL(serviceUrl);
    }
}
