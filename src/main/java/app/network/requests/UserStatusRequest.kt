/*
 * Posts an email address as JSON to the users/status path and parses the reply as ProfileRequest.
 * The email travels only in UserStatusBody, and nothing is added to the URL. Since requiresSession
 * is not overridden, the base class decides whether a session is needed.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.ProfileRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import payload.UserStatusBody

class UserStatusRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>,
    private val email: String
) : SCResponseJsonRequest<ProfileRequest>(
    "users/status".format(email),
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getPayload() = UserStatusBody(email)

    override fun getBodyContentType() = "application/json"

    override fun getResponseClass(): Class<ProfileRequest> {
        return ProfileRequest::class.java
    }
}
