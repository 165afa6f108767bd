/*
 * Volley request that hands the raw response bytes to a listener. Caching is turned off, and
 * Accept-Encoding is set to identity to ask for an unencoded body. parseNetworkResponse saves the
 * response headers in a public field, then passes the bytes on to deliverResponse. Of the
 * RequestConfigurable setters only addHeader has an effect, so content type and body stay at
 * Volley's defaults.
 */
package com.stepstone.base.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

public class ByteArrayRequest extends Request<byte[]> implements
    RequestConfigurable {

  /**
   * Null until a response has been parsed, so read it only after the listener has fired.
   */
  public Map<String, String> responseHeaders;
  private Map<String, String> headers = new HashMap<>();
  private final Response.Listener<byte[]> listener;

  public ByteArrayRequest(final int method, final String url,
                          final Response.Listener<byte[]> listener, final Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    setShouldCache(false);
    addHeader("Accept-Encoding", "identity");
    this.listener = listener;
  }

  @Override
  protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
    this.responseHeaders = response.headers; // Keep the response headers
    return Response.success(response.data,
        HttpHeaderParser.parseCacheHeaders(response));
  }

  @Override
  protected void deliverResponse(byte[] response) {
    listener.onResponse(response);
  }

  @Override
  public void setContentType(final String contentType) {
    // do nothing
  }

  @Override
  public void addHeader(final String key, final String value) {
    headers.put(key, value);
  }

  @Override
  public void setBody(final byte[] body) {
    // do nothing
  }

  @Override
  public Map<String, String> getHeaders() {
    return headers;
  }
}
