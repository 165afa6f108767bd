/*
 * Reads the profile's languages with a session-bound GraphQL POST to the graphql path, requesting
 * id, name and level for each. The query has no variables, so the body only wraps a fixed string,
 * and the reply is parsed as ProgressRequest.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.ProgressRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.ProfileLanguagesBody

class ProfileLanguagesRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<ProgressRequest>(
    "graphql",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {}

    override fun getPayload(): JsonPayload {
        // A fixed query with no placeholders; the two literals join into one string.
        return ProfileLanguagesBody("{\"query\":\"{profile{languages " +
            "{id name level } }}\"}")
    }

    override fun getResponseClass(): Class<ProgressRequest> {
        return ProgressRequest::class.java
    }

    override fun requiresSession(): Boolean = true
}
