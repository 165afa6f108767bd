/*
 * Sends the Volley request that each BaseRequest builds, either blocking for the result or
 * queueing it with callbacks. On both paths prepareRequest adds the retry policy, the ApiKey
 * header, an optional auth header, the body and the content type before the request joins the
 * shared queue. A blocking call first starts any OAuth migration the handler asks for, then waits
 * on a future and maps each caught failure to GenericApiError. A queued call reports through
 * RequestCallbacks, and its tag lets cancelRequests drop it.
 */
package com.stepstone.base.network.manager

import app.network.errors.GenericApiError
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.ResponseListener
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.factory.SCRetryPolicyFactory
import com.stepstone.base.util.volley.SCVolleyUtil
import timber.log.Timber
import repository.ConfigRepository
import java.io.IOException
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRequestExecutor : RequestManager {
    @Inject
    lateinit var authHeaderProvider: SCAuthHeaderProvider

    @Inject
    lateinit var basicOAuthMigrationHandler: SCBasicOAuthMigrationHandler

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var requestFactory: SCRequestFactory

    @Inject
    lateinit var retryPolicyFactory: SCRetryPolicyFactory

    @Inject
    lateinit var volleyUtil: SCVolleyUtil

    private fun addApiKeyHeader(requestConfigurable: RequestConfigurable) {
        // Only a masked placeholder is logged; the real key goes into the header.
        Timber.d("Request ApiKey: %s", "***")
        requestConfigurable.addHeader("ApiKey", configRepository.getApiKey())
    }

    private fun addAuthHeader(requestConfigurable: RequestConfigurable) {
        val authHeaderValue = authHeaderProvider.getAuthHeaderValue()
        // With an empty value the auth header is left out entirely rather than sent blank.
        if (authHeaderValue.isEmpty()) {
            return
        }
        requestConfigurable.addHeader(authHeaderProvider.headerName, authHeaderValue)
    }

    private fun addBody(requestConfigurable: RequestConfigurable, request: BaseRequest<*, *, *>) {
        request.body?.let { requestConfigurable.setBody(it) }
    }

    private fun addHeaders(requestConfigurable: RequestConfigurable, request: BaseRequest<*, *, *>) {
        // Only the content type is set here; the other headers come from addApiKeyHeader and
        // addAuthHeader.
        requestConfigurable.setContentType(request.bodyContentType)
    }

        @Throws(GenericApiError::class)
        private fun rethrowAsRequestException(rootError: Throwable?): Nothing {
            // A Volley error is wrapped as it is; anything else, including a null cause, is first
            // wrapped in a new VolleyError.
            if (rootError is VolleyError) {
                throw GenericApiError(rootError)
            }
            throw GenericApiError(VolleyError(rootError))
        }

    private fun <VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> prepareRequest(
        request: VOLLEY_REQUEST_CLASS,
        baseRequest: BaseRequest<*, *, *>
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // All of this must be set before the request is added to the queue, since the queue may
        // dispatch it at once; the auth header is added only for requests that need a session.
        request.setRetryPolicy(retryPolicyFactory.createRetryPolicy(baseRequest.timeoutMs))
        addApiKeyHeader(request)
        if (baseRequest.requiresSession()) {
            addAuthHeader(request)
        }
        addBody(request, baseRequest)
        addHeaders(request, baseRequest)
    }

    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeRequest(
        url: String,
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // The check and start run under this executor's lock, so concurrent blocking calls cannot
        // interleave them, and both happen before the request is built.
        synchronized(this) {
            if (basicOAuthMigrationHandler.isMigrationRequired(request)) {
                basicOAuthMigrationHandler.startMigration()
            }
        }

        return try {
            // The future is both the success and the error listener, so get() returns the response
            // or throws an ExecutionException carrying the VolleyError.
            val future = volleyUtil.createFuture<VOLLEY_RESPONSE>()
            val volleyRequest = request.createVolleyRequest(requestFactory, request.method, url, future, future)
            prepareRequest(volleyRequest, request)
            volleyUtil.okHttpRequestQueue.add(volleyRequest)
            Timber.d("Request URL: %s", url)
            // Blocks the calling thread until Volley completes the future; parsing then runs on
            // that same thread.
            val volleyResponse = future.get()
            request.parseResponse(volleyResponse, request.responseClass)
        } catch (e: InterruptedException) {
            rethrowAsRequestException(e.cause)
        } catch (e: ExecutionException) {
            rethrowAsRequestException(e.cause)
        } catch (e: IOException) {
            Timber.d(e)
            throw GenericApiError(NetworkError(e))
        }
    }

        override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> enqueueRequest(
        url: String,
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        listener: ResponseListener<BASE_REQUEST_RESPONSE>?,
        tag: String?,
        requestListener: RequestCallbacks
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // The two listeners capture the request, callbacks and tag, so each reply is routed to
        // onSuccess or onFailure.
        val volleyRequest = request.createVolleyRequest(requestFactory, request.method, url,
            Response.Listener<VOLLEY_RESPONSE> { response ->
                onSuccess(request, requestListener, listener, tag, response)
            },
            Response.ErrorListener { error ->
                onFailure(requestListener, request, listener, tag, error)
            })
        prepareRequest(volleyRequest, request)
        // The tag lets cancelRequests with the same tag drop this request; a null tag leaves it
        // untagged.
        volleyRequest.setTag(tag)
        Timber.d("Request URL: %s", url)
        volleyUtil.okHttpRequestQueue.add(volleyRequest)
    }

    fun cancelRequests(tag: String) {
        // Cancels each queued or running request whose tag matches; a cancelled request gets
        // neither callback.
        volleyUtil.okHttpRequestQueue.cancelAll(tag)
    }

    private companion object {
        private fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE> onSuccess(
            baseRequest: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, *>,
            requestListener: RequestCallbacks,
            listener: ResponseListener<BASE_REQUEST_RESPONSE>?,
            tag: String?,
            response: VOLLEY_RESPONSE
        ) {
            Timber.d("Response: $response")
            try {
                // Parsing runs inside the Volley success callback, and only IOException is
                // converted, so any other parse exception escapes the callback.
                val baseResponse = baseRequest.parseResponse(response, baseRequest.responseClass)
                requestListener.deliverSuccess(listener, baseResponse)
            } catch (e: IOException) {
                Timber.d(e)
                // The IOException is logged but not attached to the NetworkError passed on.
                requestListener.handleRequestError(baseRequest, listener, tag, GenericApiError(NetworkError()))
            }
        }

        private fun <BASE_REQUEST_RESPONSE> onFailure(
            requestListener: RequestCallbacks,
            baseRequest: BaseRequest<BASE_REQUEST_RESPONSE, *, *>,
            listener: ResponseListener<BASE_REQUEST_RESPONSE>?,
            tag: String?,
            error: VolleyError
        ) {
            Timber.d("Error: %s", error.toString())
            // Any Volley error, such as a timeout or an HTTP error status, goes to the same error
            // handler wrapped in GenericApiError.
            requestListener.handleRequestError(baseRequest, listener, tag, GenericApiError(error))
        }
    }
}
