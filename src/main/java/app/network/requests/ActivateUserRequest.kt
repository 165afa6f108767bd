/*
 * Activates a user account with an authenticated POST to users/activate. The secret hash given to
 * the constructor travels in the JSON body through ActivateUserPayload. The reply is parsed as
 * EmptyRequest, and no query parameters are added.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.payloads.ActivateUserPayload
import app.network.requests2.EmptyRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class ActivateUserRequest(requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>, private val secretHash: String) :
        SCResponseJsonRequest<EmptyRequest>(String.format("users/activate", secretHash),
                BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * Because this is an expression body, it builds a new ActivateUserPayload from secretHash on
     * every call.
     */
    override fun getPayload(): JsonPayload = ActivateUserPayload(secretHash)

    override fun getResponseClass(): Class<EmptyRequest> = EmptyRequest::class.java

    override fun addRequestParams(uriBuilder: UriQueryBuilder?) {
    }

    /**
     * Returning true means this call is only made with a session.
     */
    override fun requiresSession(): Boolean = true
}
