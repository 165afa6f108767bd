/*
 * Creates a work experience entry through a session-bound GraphQL POST, handing a
 * WorkExperienceModel and a five-slot query template to CreateWorkExperienceBody. It builds on
 * GraphQlRequest instead of naming a path itself. The mutation selects no fields, so the
 * GraphQlObjectResponse it reads carries no new id.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlObjectResponse
import com.stepstone.base.network.generic.GraphQlRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.CreateWorkExperienceBody

class CreateWorkExperienceRequest(
    private val workExperienceModel: WorkExperienceModel,
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : GraphQlRequest<GraphQlObjectResponse>(
    httpMethod = BaseRequest.HttpMethod.POST,
    requestComponentsHolder = requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getPayload(): JsonPayload {
        // Slot order is fixed: position, startDate, endDate and companyName go in as quoted
        // strings (%1$s to %4$s), then isCurrentJob as an unquoted boolean (%5$b). The two
        // literals are concatenated into one template.
        return CreateWorkExperienceBody(workExperienceModel, "{\"query\":\"mutation{createWorkExperience(input:{position: \\\"%1\$s\\\", " +
            "startDate: \\\"%2\$s\\\", endDate: \\\"%3\$s\\\", companyName: \\\"%4\$s\\\", isCurrentJob: %5\$b})}\"}")
    }

    override fun getResponseClass(): Class<GraphQlObjectResponse> {
        return GraphQlObjectResponse::class.java
    }

    override fun requiresSession(): Boolean = true
}
