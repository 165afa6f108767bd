/*
 * Declares two ways to run a BaseRequest whose Volley request type is both a Request and
 * RequestConfigurable: one call blocks and returns the converted response, and the other hands the
 * outcome to a listener instead.
 */
package com.stepstone.base.network.manager

import app.network.errors.GenericApiError
import com.android.volley.Request
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.ResponseListener

interface RequestManager {

    /**
     * Synchronous form: the caller gets the BASE_REQUEST_RESPONSE value directly, and a failure
     * surfaces as a GenericApiError thrown from this call.
     */
    @Throws(GenericApiError::class)
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeRequest(
            url: String,
            request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>): BASE_REQUEST_RESPONSE
            where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable

    /**
     * Asynchronous form: it returns nothing, and the listener and tag may be null.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> enqueueRequest(
            url: String,
            networkRequest: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
            listener: ResponseListener<BASE_REQUEST_RESPONSE>?,
            tag: String?,
            requestCallbacks: RequestCallbacks)
            where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable
}
