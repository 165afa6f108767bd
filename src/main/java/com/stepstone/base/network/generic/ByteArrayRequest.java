/*
 * Request base whose Volley response is a raw byte array, handed back unchanged. The response
 * class is fixed to byte[], and the Volley request comes from
 * SCRequestFactory.createByteArrayRequest.
 */
package com.stepstone.base.network.generic;

import com.android.volley.Response;
import com.stepstone.base.network.factory.SCRequestFactory;

import app.listing.component.ComponentPair;

/**
 * Base class for requests whose response is passed on as a raw byte array.
 */

public abstract class ByteArrayRequest extends BaseRequest<byte[], byte[], com.stepstone.base.util.ByteArrayRequest> {

    protected ByteArrayRequest(String baseUrl, HttpMethod method, ComponentPair<?, ?> componentObject) {
        super(baseUrl, method, componentObject);
    }

    @Override
    public Class<byte[]> getResponseClass() {
        return byte[].class;

    }

    @Override
    public byte[] parseResponse(byte[] response, Class<byte[]> responseClass) {
        // Identity mapping; responseClass is ignored because the bytes need no parsing.
        return response;
    }

    @Override
    public com.stepstone.base.util.ByteArrayRequest createVolleyRequest(SCRequestFactory  factory, int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        // Delegates construction so the factory applies the shared setup for byte-array requests.
        return factory.createByteArrayRequest(method, url, listener, errorListener);
    }
}
