/*
 * Removes a favorite with a POST to favorites/<id>/delete rather than an HTTP DELETE. It sends no
 * payload of its own, parses the reply as EmptyRequest, and requires a session.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.EmptyRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class RemoveFavoriteRequest(requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, id: String) :
        SCResponseJsonRequest<EmptyRequest>(String.format("favorites/%s/delete", id),
                BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
    }

    override fun getResponseClass(): Class<EmptyRequest> = EmptyRequest::class.java

    override fun requiresSession(): Boolean = true
}
