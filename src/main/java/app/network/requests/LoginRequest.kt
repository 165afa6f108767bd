/*
 * Sends the user's credentials as a form-encoded POST body and reads the reply as
 * OAuthTokenResponse. The login flow name is the only value carried in the URL query.
 * getBodyContentType and getPayload must agree, since the body is form text rather than JSON.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.OAuthTokenResponse
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * POST to "oauth/token" with the user's credentials (password grant, form encoded); the reply
 * carries the session's tokens.
 */
class LoginRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                   private val username: String,
                   private val password: String,
                   private val loginFlow: String
) : SCResponseJsonRequest<OAuthTokenResponse>("oauth/token", BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // The flow goes in the query even though this is a POST, so it stays out of the form body.
        uriBuilder.appendIfNotEmpty("flow", loginFlow)
    }

    override fun getBodyContentType() = "application/x-www-form-urlencoded"

    override fun getPayload(): JsonPayload = object : JsonPayload() {
        // The form is joined by hand in a fixed order. Username "user1" and password "pw1" give
        // "grant_type=password&username=user1&password=pw1", which toByteArray encodes as UTF-8.
        override fun toJsonBytes(): ByteArray =
            ("grant_type=password&username=" + username + "&password=" + password).toByteArray()
    }

    override fun getResponseClass(): Class<OAuthTokenResponse> = OAuthTokenResponse::class.java
}
