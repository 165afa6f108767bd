/*
 * Builds a session-requiring GraphQL POST that sends the createObveNexJobLocation mutation for a
 * given name and parses the reply as JobLocationCreateResponse. No path is passed to the base
 * class and no query parameters are added. The name and the mutation template go into
 * LocationQueryRequestBody together.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.LocationQueryRequestBody

class WorkPreferenceLocationRequest(private val name: String, requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    : GraphQlRequest<JobLocationCreateResponse>(BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
    }

    override fun getPayload(): JsonPayload? {
        // The Kotlin literal decodes to a JSON object whose query string holds the mutation with
        // the name slot written as \"%1$s\". Here \$ stops Kotlin string templating, and \\\"
        // keeps the inner quotes escaped for JSON. The name is passed beside the template and is
        // not formatted into it here.
        return LocationQueryRequestBody(name, "{\"query\":\"mutation{createObveNexJobLocation(input:{ name: \\\"%1\$s\\\"}){id}}\"}")
    }

    override fun getResponseClass(): Class<JobLocationCreateResponse> {
        return JobLocationCreateResponse::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }
}
