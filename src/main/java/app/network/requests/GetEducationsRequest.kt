/*
 * Reads the current user's education list together with the qualifications dictionary in a single
 * GraphQL query. Although it only reads data, it POSTs to graphql because the query travels in the
 * body. The reply is parsed as ListRequest, and a session is required.
 */
package app.network.requests

import app.listing.component.ComponentPair
import api.request.PlainTextBody
import app.network.requests2.ListRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class GetEducationsRequest(requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>) : SCResponseJsonRequest<ListRequest>(
        "graphql",
        BaseRequest.HttpMethod.POST,
        requestComponentsHolder
) {

    override fun getResponseClass(): Class<ListRequest> = ListRequest::class.java


    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
    }

    /**
     * The query has no slots, so a PlainTextBody is enough. It asks for each education's id,
     * schoolName, qualification, subject and finishYear, plus the dictionary's id/value pairs. It
     * is declared public, so code outside the class can call it.
     */
    public override fun getPayload(): JsonPayload = PlainTextBody(
            "{\"query\":\"{profile{educations {id schoolName qualification subject finishYear} qualificationsDictionary { id value }}}\"}")

    override fun requiresSession(): Boolean = true
}
