/*
 * JSON object request whose body, body content type and headers are set after construction through
 * RequestConfigurable. getBody, getBodyContentType and getHeaders then return those stored values
 * when Volley builds the request. The content type defaults to application/json.
 */
package com.stepstone.base.util;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonRequestWithBody extends JsonObjectRequest implements RequestConfigurable {

  private byte[] body;
  private Map<String, String> headers = new HashMap<>();
  private String contentType = "application/json";

  public JsonRequestWithBody(final int method, final String url, final Response.Listener<JSONObject>
      listener, final Response.ErrorListener errorListener) {
    // Passing null as the JSON body leaves the payload to whatever setBody stores, which getBody
    // returns and which stays null if setBody is never called.
    super(method, url, null, listener, errorListener);
  }

  @Override
  public void setContentType(final String contentType) {
    this.contentType = contentType;
  }

  @Override
  public void addHeader(final String key, final String value) {
    headers.put(key, value);
  }

  @Override
  public void setBody(final byte[] body) {
    this.body = body;
  }

  @Override
  public byte[] getBody() {
    return body;
  }

  @Override
  public String getBodyContentType() {
    return contentType;
  }

  @Override
  public Map<String, String> getHeaders() {
    return headers;
  }
}
