/*
 * Removes one job location by its integer id through a session-bound GraphQL POST to the graphql
 * path. Only the id and a one-slot mutation template reach the body, and no query parameters are
 * added. The reply is the untyped GraphQlObjectResponse, so the caller judges success from the
 * generic GraphQL result.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlObjectResponse
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.DeleteJobLocationBody

class DeleteJobLocationRequest(
    private val id: Int,
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<GraphQlObjectResponse>(
    "graphql",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getPayload(): JsonPayload {
        // %1$d takes the id unquoted, as an integer.
        return DeleteJobLocationBody(id, "{\"query\":\"mutation{deleteObveNexJobLocation ( input : {id: %1\$d} ) }\"}")
    }

    override fun getResponseClass(): Class<GraphQlObjectResponse> {
        return GraphQlObjectResponse::class.java
    }

    override fun requiresSession(): Boolean = true
}
