/*
 * Creates an education entry through the GraphQL endpoint by POSTing to graphql. The body is an
 * EducationRequestBody built from the education model and a mutation template. The reply is parsed
 * as GraphQlObjectResponse, the mutation asks for the new entry's id back, and a session is
 * required.
 */
package app.network.requests

import app.listing.component.ComponentPair
import api.request.EducationRequestBody
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlObjectResponse
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class CreateEducationRequest(private val educationItemModel: SCEducationItemModel,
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
     * The template uses positional slots: %1$s school name and %3$s subject are strings inside
     * escaped quotes, while %2$d qualification and %4$d finish year are integers. In Kotlin, \\\"
     * yields \" inside the JSON string and \$ yields a plain $. Once filled, the query might read
     * createEducation(input:{schoolName: \"X\", qualification: 2, subject: \"Y\", finishYear:
     * 2015}){ id }.
     */
    override fun getPayload(): JsonPayload = EducationRequestBody(educationItemModel,
            "{\"query\":\"mutation{createEducation(input:{schoolName: \\\"%1\$s\\\", qualification: %2\$d, subject: \\\"%3\$s\\\", finishYear: %4\$d}){ id }}\"}")

    override fun requiresSession(): Boolean = true
}
