/*
 * Posts one fixed GraphQL query to the "graphql" path and reads the reply as ListRequest. Nothing
 * varies per call: there are no query parameters and the body is a constant, so every instance
 * sends the same bytes. The call is flagged as needing a session.
 */
package app.network.requests

import api.request.PlainTextBody
import app.listing.component.ComponentPair
import app.network.requests2.ListRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * GraphQL query of the user's preferred job titles and job locations.
 */
class ObveNexRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<ListRequest>(
    "graphql",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    /**
     * The body is a JSON object whose "query" string asks, under profile and obveNex, for the id
     * and name of each job title and each job location.
     */
    override fun getPayload(): JsonPayload =
        PlainTextBody("{\"query\":\"{profile{obveNex {jobTitles {id name} jobLocations {id name}}}}\"}")

    override fun getResponseClass(): Class<ListRequest> = ListRequest::class.java

    override fun requiresSession(): Boolean = true
}
