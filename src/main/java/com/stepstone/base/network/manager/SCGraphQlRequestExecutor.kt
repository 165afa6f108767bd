/*
 * Wraps the plain request executor for GraphQL calls. A blocking call runs the request through
 * SCRequestExecutor, then hands the parsed result to the interceptor, which throws GenericApiError
 * when the GraphQL errors report HTTP 401. Queued requests go straight to the plain executor, and
 * their responses do not pass through the interceptor.
 */
package com.stepstone.base.network.manager

import app.network.errors.GenericApiError
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.ResponseListener
import com.android.volley.Request
import toothpick.InjectConstructor

@InjectConstructor
class SCGraphQlRequestExecutor(
    private val requestExecutor: SCRequestExecutor,
    private val responseInterceptor: SCGraphQlResponseInterceptor
) : RequestManager {
    @Throws(GenericApiError::class)
    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeRequest(
        url: String,
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {
        val response = requestExecutor.executeRequest(url, request)
        // The check needs the parsed body, because a 401 listed in GraphQL errors arrives in a
        // reply that the plain executor has already accepted and parsed.
        responseInterceptor.interceptResponse(response)
        return response
    }

    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> enqueueRequest(
        url: String,
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        listener: ResponseListener<BASE_REQUEST_RESPONSE>?,
        tag: String?,
        requestListener: RequestCallbacks
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {
        requestExecutor.enqueueRequest(url, request, listener, tag, requestListener)
    }
}
