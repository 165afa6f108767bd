package network.request

import com.android.volley.Request
import com.stepstone.base.network.generic.BaseRequest as GenericRequest
import com.stepstone.base.network.manager.RequestCallbacks
import com.stepstone.base.network.manager.RequestManager
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.ResponseListener

/**
 * Regular request which needs to be enqueued
 * It can provide a [ResponseListener] and needs a [RequestCallbacks] to receive result from the request
 */
class ListenerRequest<
        BASE_REQUEST_RESPONSE,
        VOLLEY_RESPONSE,
        VOLLEY_REQUEST_CLASS
        >(
    url: String,
    request: GenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
    val requestResponseListener: ResponseListener<BASE_REQUEST_RESPONSE>?,
    private val tag: String?,
    private val requestListener: RequestCallbacks
) : BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(url, request)
        where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
              VOLLEY_REQUEST_CLASS : RequestConfigurable {

    // Hands the request to the manager's queue and returns at once; the result reaches
    // requestResponseListener and requestListener later, so callers must never rely on the
    // returned value.
    fun execute(requestExecutor: RequestManager): BASE_REQUEST_RESPONSE? {
        requestExecutor.enqueueRequest(url, request, requestResponseListener, tag, requestListener)
        // Always null, because the response is not known when this returns.
        return null // async request
    }
}
