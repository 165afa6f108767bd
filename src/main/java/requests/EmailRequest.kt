/*
 * Builds a POST whose component pair carries a UI locale component and a default host component,
 * sends the address as a UserStatusBody JSON payload, and reads the response as EmptyRequest, so
 * no data is taken from the reply.
 */
package requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.EmptyRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import payload.UserStatusBody

/**
 * POST to "users/magicLink": asks the backend to mail a sign-in link, in the interface language,
 * to the address.
 */
class EmailRequest(requestComponentsHolder: ComponentPair<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>,
                   private val email: String
) : SCResponseJsonRequest<EmptyRequest>("users/magicLink", BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // Everything goes in the body.
    }

    /**
     * A new body is built from the stored address on every call.
     */
    override fun getPayload(): JsonPayload = UserStatusBody(email)

    override fun getResponseClass(): Class<EmptyRequest> = EmptyRequest::class.java
}
