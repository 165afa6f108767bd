package com.stepstone.base.network.generic

import app.listing.component.ComponentPair
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.util.JsonPostRequest
import com.android.volley.Response

/**
 * Base for requests that carry no typed result. The parsed result is Unit; the Volley response is
 * null, as JsonPostRequest parses no body.
 */
abstract class ParsedRequest(
    api: String,
    method: BaseRequest.HttpMethod,
    requestComponentsHolder: ComponentPair<*, *>
) : BaseRequest<Unit, Unit, JsonPostRequest<Unit?>>(api, method, requestComponentsHolder) {

    override fun getResponseClass(): Class<Unit> = Unit::class.java

    override fun parseResponse(volleyResponse: Unit?, valueType: Class<Unit>) {
        // Parsing has no result, so subclasses override onResponse to react when the request
        // succeeds.
        onResponse(volleyResponse, valueType)
    }

    open fun onResponse(volleyResponse: Unit?, valueType: Class<Unit>) {
        // no-op
    }

    override fun createVolleyRequest(requestFactory: SCRequestFactory, httpMethod: Int, url: String, listener: Response.Listener<Unit?>, errorListener: Response.ErrorListener): JsonPostRequest<Unit?> {
        return requestFactory.createTypedJsonRequest(httpMethod, url, listener, errorListener)
    }
}
