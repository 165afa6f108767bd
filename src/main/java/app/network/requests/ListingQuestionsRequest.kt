/*
 * Builds the GET for one listing's questions. The server id is formatted into the path when the
 * object is built, and no query parameters are added. The reply is read as UserRequest, and the
 * call is marked as needing the user's session.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.UserRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * GET of "listings/{id}/questions": the screening questions of one listing's application.
 */
class ListingQuestionsRequest(serverId: String, requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>) :
    SCResponseJsonRequest<UserRequest>("listings/%s/questions".format(serverId), BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // The listing is named in the path.
    }

    override fun getResponseClass(): Class<UserRequest> = UserRequest::class.java

    /**
     * Flags the call as bound to a session. The locale and host still come from the component pair
     * handed to the base request.
     */
    override fun requiresSession(): Boolean = true
}
