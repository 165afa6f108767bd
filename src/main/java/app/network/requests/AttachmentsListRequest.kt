/*
 * GET request to attachments/list that adds no query parameters, requires a session, and names
 * AttachmentsListResponse as the JSON type its response is read into.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.AttachmentsListResponse
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class AttachmentsListRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>) :
    SCResponseJsonRequest<AttachmentsListResponse>("attachments/list", HttpMethod.GET, requestComponentsHolder) {

    /**
     * Left empty, so the request adds no parameters of its own.
     */
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {

    }

    /**
     * Returns the class object for the response type, which matches the type argument given to
     * SCResponseJsonRequest.
     */
    override fun getResponseClass(): Class<AttachmentsListResponse> {
        return AttachmentsListResponse::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }
}
