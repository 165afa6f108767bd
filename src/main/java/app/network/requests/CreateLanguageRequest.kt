/*
 * Posts a session-bound GraphQL mutation to the graphql path that adds a language to the profile,
 * built from one SCLanguageItemModel. The body object pairs the model with a query template. The
 * reply is read as an untyped GraphQlObjectResponse, so callers get no created id back.
 */
package app.network.requests

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.GraphQlObjectResponse
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.listing.component.ComponentPair
import api.request.CreateLanguageBody

class CreateLanguageRequest(
    private val languageItemModel: SCLanguageItemModel,
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<GraphQlObjectResponse>(
    "graphql",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getPayload(): JsonPayload {
        // The template expects an integer for %1$d and leaves %2$s without quotes, so the level
        // value lands in the query as a bare token rather than a quoted string.
        return CreateLanguageBody(languageItemModel, "{\"query\":\"mutation{createLanguage(input:{id: %1\$d, level: %2\$s})}\"}")
    }

    override fun getResponseClass(): Class<GraphQlObjectResponse> {
        return GraphQlObjectResponse::class.java
    }

    override fun requiresSession(): Boolean = true
}
