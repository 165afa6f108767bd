/*
 * Builds a session-requiring GET on jobagents with no query parameters and parses the reply as
 * JobAgentsResponse. DeleteJobAgentRequest uses the same path with DELETE and a jobAgentId
 * parameter. Like CvUploadRequest, its addRequestParams accepts a nullable builder, unlike the
 * other requests here.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.JobAgentsResponse
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class JobAgentsRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>) : SCResponseJsonRequest<JobAgentsResponse>("jobagents", BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder?) {
    }

    override fun getResponseClass(): Class<JobAgentsResponse> {
        return JobAgentsResponse::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }
}
