package network.request

import com.android.volley.Request
import com.stepstone.base.network.generic.BaseRequest as GenericRequest
import com.stepstone.base.util.RequestConfigurable

/**
 * Base class for all Request.
 *
 * @param url The target url
 * @param request The request to perform
 */
abstract class BaseRequest<
        BASE_REQUEST_RESPONSE,
        VOLLEY_RESPONSE,
        VOLLEY_REQUEST_CLASS
        >(
    val url: String,
    val request: GenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
        VOLLEY_REQUEST_CLASS : RequestConfigurable
