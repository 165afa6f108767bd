/*
 * Builds and sends one HTTPS GET request. The parameter map is joined into a query string and
 * appended to the base URL, then the response body is read as UTF-8 text. Headers from addHeader
 * are applied only when execute opens the connection, so they must be added before that call.
 * execute returns the status code and body together and closes the stream and connection on every
 * exit.
 */
package app.network2;

import logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

  private final String url;
  private final Map<String, String> params;
  private final Map<String, String> headers;

  public HttpGetRequest(String url, Map<String, String> params) {
    this.url = url;
    this.params = params;
    this.headers = new HashMap<>();
  }

  /**
   * Joins entries as key=value with & in the map's iteration order, writing a null value as empty:
   * {a=1, b=null} gives "a=1&b=", and an empty map gives "". A null map is not handled, so params
   * must be non-null.
   */
  private String buildQuery(Map<String, String> params) {
    StringBuilder builder = new StringBuilder();

    Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
    if (!it.hasNext()) {
      return "";
    }
    Map.Entry<String, String> pair = it.next();

    builder.append(pair.getKey()).append("=").append(pair.getValue() != null ? pair.getValue() : "");
    while (it.hasNext()) {
      pair = it.next();
      builder.append("&").append(pair.getKey()).append("=")
          .append(pair.getValue() != null ? pair.getValue() : "");
    }
    return builder.toString();
  }

  private String appendQuery(String url, Map<String, String> params) {
    String query = buildQuery(params);

    if (query.isEmpty()) {
      return url;
    }

    // An existing query is extended, and a trailing & is reused rather than doubled: "/p?x=1&" and
    // "/p?x=1" both become "/p?x=1&b=2" for query "b=2", while "/p" becomes "/p?b=2".
    if (url.contains("?")) {
      return url + (url.endsWith("&") ? query : String.format("&%s", query));
    } else {
      return url + "?" + query;
    }
  }

  private String readStream(InputStream is) throws IOException {
    BufferedReader streamReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
    char[] buffer = new char[8192];
    StringBuilder responseStrBuilder = new StringBuilder();
    int readChars = -1;

    while ((readChars = streamReader.read(buffer)) != -1) {
      responseStrBuilder.append(buffer, 0, readChars);
    }
    return responseStrBuilder.toString();
  }

  public HttpResponse execute() throws IOException {
    String res = null;
    HttpsURLConnection urlConnection = null;
    InputStream responseStream = null;
    int httpStatusCode = -1;

    try {
      String finalUrl = appendQuery(url, params);
      Logger.getLogger().info("GET Request URL: " + finalUrl);

      URL targetUrl = new URL(finalUrl);
      // The cast requires an https URL, because another scheme yields a different connection type
      // and a ClassCastException.
      urlConnection = (HttpsURLConnection) targetUrl.openConnection();
      urlConnection.setReadTimeout(10000);
      urlConnection.setConnectTimeout(10000);
      urlConnection.setRequestMethod("GET");
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
      }

      urlConnection.connect();

      // For error statuses, HttpURLConnection's getInputStream throws IOException; that exception
      // propagates after the finally block has released the stream and connection.
      httpStatusCode = urlConnection.getResponseCode();
      responseStream = urlConnection.getInputStream();

      if (responseStream != null) {
        res = readStream(responseStream);
      }
    } finally {
      if (responseStream != null) {
        responseStream.close();
      }
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
    return new HttpResponse(httpStatusCode, res);
  }

  public HttpGetRequest addHeader(String headerName, String headerValue) {
    this.headers.put(headerName, headerValue);
    return this;
  }
}
