/*
 * Sends a session-bound POST whose body holds a GraphQL mutation that creates a job title from one
 * name, and reads the reply as CreateJobTitleResponse. No URL parameters are added. The name and a
 * JSON query template both go to CreateJobTitleBody, and the typed response exposes the new id
 * through JobTitleCreateResponseData.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.CreateJobTitleBody

class CreateJobTitleRequest(
    private val name: String,
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : GraphQlRequest<CreateJobTitleResponse>(
    httpMethod = BaseRequest.HttpMethod.POST,
    requestComponentsHolder = requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getPayload(): JsonPayload {
        // %1$s is the only positional slot and sits inside escaped quotes, so the name is the
        // first and only value it takes.
        return CreateJobTitleBody(
            name,
            "{\"query\":\"mutation{createObveNexJobTitle(input:{ name: \\\"%1\$s\\\"}){id}}\"}"
        )
    }

    override fun getResponseClass(): Class<CreateJobTitleResponse> {
        return CreateJobTitleResponse::class.java
    }

    override fun requiresSession(): Boolean = true
}
