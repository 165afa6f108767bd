/*
 * Builds a session-requiring GET on users/profile with no query parameters and no body, and parses
 * the reply as ProfileResponse. UpdateProfileRequest writes the same path with PUT, so the two
 * requests share one path through different methods.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.ProfileResponse
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class UserProfileRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>) : SCResponseJsonRequest<ProfileResponse>("users/profile", BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        //nothing
    }

    override fun getResponseClass(): Class<ProfileResponse> {
        return ProfileResponse::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }
}
