/*
 * Builds a session-requiring DELETE on jobagents that names the agent to remove in the query
 * string and expects an empty reply. JobAgentsRequest uses the same path with GET, so the method
 * and the jobAgentId parameter are what set this request apart.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.EmptyRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class DeleteJobAgentRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, private val alertId: String) : SCResponseJsonRequest<EmptyRequest>("jobagents", BaseRequest.HttpMethod.DELETE, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // An alertId of 42 adds jobAgentId=42 to the query; the value is passed to the builder as
        // given.
        uriBuilder.appendParam("jobAgentId", alertId)
    }

    override fun getResponseClass(): Class<EmptyRequest> {
        return EmptyRequest::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }

    companion object DeleteCompanion
}
