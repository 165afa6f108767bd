/*
 * JSON request base whose Volley response is a JSONObject that the injected Jackson ObjectMapper
 * maps to the subclass's response class. The Volley request itself is created by
 * SCRequestFactory.createJsonObjectRequest.
 */
package com.stepstone.base.network.generic;

import com.android.volley.Response;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.JsonRequestWithBody;

import app.listing.component.ComponentPair;

import javax.inject.Inject;

import lombok.Lombok;
import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * Base class for JSON requests whose response is mapped with Jackson.
 */

public abstract class SCResponseJsonRequest<BASE_REQUEST_RESPONSE> extends BaseRequest<BASE_REQUEST_RESPONSE, JSONObject, JsonRequestWithBody> {
    @Inject
    protected ObjectMapper objectMapper;

    protected SCResponseJsonRequest(String baseUrl, HttpMethod method, ComponentPair<?, ?> componentObject) {
        super(baseUrl, method, componentObject);
    }

    @Override
    @SneakyThrows
    public BASE_REQUEST_RESPONSE parseResponse(JSONObject response, Class<BASE_REQUEST_RESPONSE> responseClass) {
        try {
            // Serialises the JSONObject back to a string so Jackson can read it into
            // responseClass.
            return objectMapper.readValue(response.toString(), responseClass);
        } catch (java.io.IOException e) {
            // Rethrows the IOException unchecked, so a mapping failure propagates to the caller
            // instead of returning null.
            throw Lombok.sneakyThrow(e);
        }
    }

    @Override
    public JsonRequestWithBody createVolleyRequest(SCRequestFactory factory, int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return factory.createJsonObjectRequest(method, url, listener, errorListener);
    }
}
