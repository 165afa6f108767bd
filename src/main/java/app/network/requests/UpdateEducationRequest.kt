/*
 * Updates an existing education entry with a GraphQL mutation POSTed to graphql. An
 * EducationDetailRequestBody is built from the model and a template that carries the entry's id
 * along with its fields. The reply is parsed as GraphQlObjectResponse, and a session is required.
 */
package app.network.requests

import app.listing.component.ComponentPair
import api.request.EducationDetailRequestBody
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlObjectResponse
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class UpdateEducationRequest(private val educationItemModel: SCEducationItemModel,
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
     * The layout matches the create template with the id added first: %1$d id, %2$s school name,
     * %3$d qualification, %4$s subject and %5$d finish year. The Kotlin \\\" yields \" inside the
     * JSON query. Once filled, the query might read updateEducation(input:{id: 3, schoolName:
     * \"X\", qualification: 2, subject: \"Y\", finishYear: 2015}){ id }.
     */
    override fun getPayload(): JsonPayload = EducationDetailRequestBody(educationItemModel,
            "{\"query\":\"mutation{updateEducation(input:{id: %1\$d, schoolName: \\\"%2\$s\\\", qualification: %3\$d, subject: \\\"%4\$s\\\", finishYear: %5\$d}){ id }}\"}")

    override fun requiresSession(): Boolean = true
}
