/*
 * Runs a generic request synchronously through RequestManager.executeRequest and hands back its
 * result directly. ListenerRequest instead enqueues the request and returns null. The url and
 * request come from BaseRequest and are passed on unchanged.
 */
package network.request

import com.android.volley.Request
import com.stepstone.base.network.generic.BaseRequest as GenericRequest
import com.stepstone.base.network.manager.RequestManager
import com.stepstone.base.util.RequestConfigurable
import app.network.errors.ApiError as RequestException

/**
 * Synchronous request. It returns an [BASE_REQUEST_RESPONSE]
 */
class SyncRequest<
        BASE_REQUEST_RESPONSE,
        VOLLEY_RESPONSE,
        VOLLEY_REQUEST_CLASS
        >(
    url: String,
    request: GenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
) : BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(url, request)
        where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
              VOLLEY_REQUEST_CLASS : RequestConfigurable {

    // @Throws declares ApiError, imported here as RequestException, so Java callers see it as a
    // checked exception.
    @Throws(RequestException::class)
    fun execute(requestExecutor: RequestManager): BASE_REQUEST_RESPONSE {
        return requestExecutor.executeRequest(url, request) // blocking call
    }
}
