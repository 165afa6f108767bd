/*
 * Fetches the profile's work experiences over a session-bound POST built on GraphQlRequest,
 * selecting id, position, companyName, startDate, endDate and isCurrent. The body wraps a constant
 * query with no placeholders, and no URL parameters are added. The reply is parsed into
 * ApplicationsRequest.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.ApplicationsRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.ProfileWorkExperiencesBody

class ProfileWorkExperiencesRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : GraphQlRequest<ApplicationsRequest>(
    httpMethod = BaseRequest.HttpMethod.POST,
    requestComponentsHolder = requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getPayload(): JsonPayload {
        // The field selected here is isCurrent, while the create and update mutations send
        // isCurrentJob.
        return ProfileWorkExperiencesBody("{\"query\":\"{profile{workExperiences {id position companyName startDate endDate isCurrent} }}\"}")
    }

    override fun getResponseClass(): Class<ApplicationsRequest> {
        return ApplicationsRequest::class.java
    }

    override fun requiresSession(): Boolean = true
}
