/*
 * Builds a POST to users/register on the default host with the current search locale. The four
 * constructor values are kept privately and go only into the JSON body, never into the URL. The
 * reply is read as ErrorRequest. requiresSession is not overridden here, so the superclass's
 * default applies. Each call to getPayload builds a new Body from the same stored values, so
 * repeated calls give equal bodies.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.ErrorRequest
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * POST to "users/register": registers a user; the reply's data is the new session's tokens.
 */
class CreateUserRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                        private val email: String,
                        private val firstName: String,
                        private val lastName: String,
                        private val flow: String
) : SCResponseJsonRequest<ErrorRequest>("users/register", BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // Everything goes in the body.
    }

    override fun getPayload(): JsonPayload = Body(email, firstName, lastName, flow)

    /**
     * The reply is read as ErrorRequest, whatever the registration outcome.
     */
    override fun getResponseClass(): Class<ErrorRequest> = ErrorRequest::class.java

    private class Body(@field:JsonProperty("email") val email: String,
                       @field:JsonProperty("firstName") val firstName: String,
                       @field:JsonProperty("lastName") val lastName: String,
                       @field:JsonProperty("flow") val flow: String) : JsonPayload()
}
