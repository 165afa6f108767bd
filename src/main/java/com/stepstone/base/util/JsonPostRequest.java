/*
 * Sends a request whose body, content type and headers are set through RequestConfigurable before
 * it is queued, and reports only that the server answered successfully. The response body is never
 * read. parseNetworkResponse passes null together with the cache headers, and Volley then calls
 * deliverResponse, which hands that null to the listener.
 */
package com.stepstone.base.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley request that sends a JSON body and reports only success: the response body is not
 * parsed, so the listener receives null.
 */
public class JsonPostRequest<T> extends Request<T> implements RequestConfigurable {

    private final Map<String, String> headers = new HashMap<>();
    private final Response.Listener<T> listener;
    private String contentType = "application/json; charset=utf-8";
    private byte[] body;

    public JsonPostRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void addHeader(String key, String value) {
        // A repeated key replaces the earlier value, because headers is a plain map.
        headers.put(key, value);
    }

    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return contentType;
    }

    @Override
    public byte[] getBody() {
        // Stays null until setBody is called, and then the request carries no body.
        return body;
    }
}
