/*
 * Builds a session-requiring PUT on users/profile that sends the first and last name as a
 * ProfilePayload JSON body and expects an empty reply. It writes the same path that
 * UserProfileRequest reads with GET. No query parameters are added, so the whole change travels in
 * the body.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.EmptyRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import payload.ProfilePayload

class UpdateProfileRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, private val firstName: String, private val lastName: String) : SCResponseJsonRequest<EmptyRequest>("users/profile", BaseRequest.HttpMethod.PUT, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        //do nothing
    }

    override fun getPayload(): JsonPayload {
        // No trimming or blank check happens here; both names go into the payload as given.
        return ProfilePayload(firstName, lastName)
    }

    override fun getResponseClass(): Class<EmptyRequest> {
        return EmptyRequest::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }
}
