/*
 * Removes an education entry by its integer id with a GraphQL mutation. It POSTs to graphql with
 * an ItemIdRequestBody built from the id and a template. The reply is read as
 * GraphQlObjectResponse, and a session is required.
 */
package app.network.requests

import app.listing.component.ComponentPair
import api.request.ItemIdRequestBody
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlObjectResponse
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class DeleteEducationRequest(private val id: Int,
                             requestComponentsHolder: ComponentPair<
                                     SCCurrentSearchLocaleRequestComponent,
                                     SCDefaultHostRequestComponent>) : SCResponseJsonRequest<GraphQlObjectResponse>(
        "graphql",
        BaseRequest.HttpMethod.POST,
        requestComponentsHolder
) {

    override fun getResponseClass(): Class<GraphQlObjectResponse> = GraphQlObjectResponse::class.java


    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
    }

    /**
     * The template has a single integer slot, %1$d, which matches the Int id. Filled with 7, it
     * reads mutation{deleteEducation ( input : {id: 7} ) }, and unlike the create and update
     * templates it selects no fields.
     */
    override fun getPayload(): JsonPayload = ItemIdRequestBody(id,
            "{\"query\":\"mutation{deleteEducation ( input : {id: %1\$d} ) }\"}")

    override fun requiresSession(): Boolean = true
}
