/*
 * Signs a user in through a social provider. The provider name selects the path auth/<provider>,
 * the provider token travels in a SocialLoginPayload body, and the reply is parsed as
 * ReviewRequest. It does not override requiresSession, so the base class decides that.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.payloads.SocialLoginPayload
import app.network.requests2.ReviewRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class SocialLoginRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>, socialLoginProvider: String,
                         private val token: String)
    : SCResponseJsonRequest<ReviewRequest>(
        String.format("auth/%s", socialLoginProvider),
        BaseRequest.HttpMethod.POST,
        requestComponentsHolder) {

    override fun getResponseClass(): Class<ReviewRequest> = ReviewRequest::class.java

    override fun addRequestParams(uriBuilder: UriQueryBuilder?) {}

    override fun getPayload(): JsonPayload = SocialLoginPayload(token)

    /**
     * This request sets its body content type to application/json explicitly, which no other
     * request in this package does.
     */
    override fun getBodyContentType(): String = "application/json"
}
