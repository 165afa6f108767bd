/*
 * Searches languages by keyword with a session-bound GraphQL POST to the graphql path, asking for
 * the id and name of each match. The keyword, the ids to leave out and a two-slot query template
 * go into LanguageSearchBody. The reply is parsed as SearchFilterRequest.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.SearchFilterRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonPayload
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import api.request.LanguageSearchBody

class LanguageSearchRequest(
    private val keyword: String,
    private val excludedIds: List<String>,
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<SearchFilterRequest>(
    "graphql",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
    }

    override fun getPayload(): JsonPayload {
        // %1$s sits inside quotes for the keyword, while %2$s sits between square brackets, where
        // the excluded ids form the list literal. The two literals join into one template.
        return LanguageSearchBody(keyword, excludedIds, "{\"query\":\"{languages(input:{keyword: \\\"%1\$s\\\", excludedIds: [%2\$s]})" +
            "{ id name }}\"}")
    }

    override fun getResponseClass(): Class<SearchFilterRequest> {
        return SearchFilterRequest::class.java
    }

    override fun requiresSession(): Boolean = true
}
