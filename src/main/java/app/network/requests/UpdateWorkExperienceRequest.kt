/*
 * Updates one work experience entry with a session-bound GraphQL POST to the graphql path, built
 * from a WorkExperienceModel. UpdateWorkExperienceBody receives the model and a six-slot template.
 * The mutation selects no fields, and the reply is parsed as EmptyRequest.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.EmptyRequest
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.UpdateWorkExperienceBody

class UpdateWorkExperienceRequest(
    private val workExperienceModel: WorkExperienceModel,
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<EmptyRequest>(
    "graphql",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getPayload(): JsonPayload {
        // Compared with the create template, an integer id comes first as %1$d. That shifts
        // position, startDate, endDate and companyName to %2$s through %5$s, and the boolean
        // isCurrentJob to %6$b.
        return UpdateWorkExperienceBody(workExperienceModel, "{\"query\":\"mutation{updateWorkExperience(input:{id: %1\$d, position: \\\"%2\$s\\\", " +
            "startDate: \\\"%3\$s\\\", endDate: \\\"%4\$s\\\", companyName: \\\"%5\$s\\\", isCurrentJob: %6\$b})}\"}")
    }

    override fun getResponseClass(): Class<EmptyRequest> {
        return EmptyRequest::class.java
    }

    override fun requiresSession(): Boolean = true
}
