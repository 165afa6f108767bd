/*
 * Asks the listings/count endpoint, with a plain GET, how many listings match a search held in a
 * SearchQueryCopy. All criteria travel as URL query parameters written by
 * SCSearchCriteriaParameterProvider, and there is no body. Unlike its siblings it keeps the base
 * requiresSession behaviour, and the count comes back as ListingsCountResponse.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.ListingsCountResponse
import com.stepstone.base.api.SearchQueryCopy
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder

class ListingsCountRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val counterApi: SearchQueryCopy
) : SCResponseJsonRequest<ListingsCountResponse>(
    "listings/count",
    BaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    /**
     * Appends, in this order, the free-text what, the where text with its location list, the
     * radius and the saved filters, each taken from counterApi.
     */
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        searchCriteriaParameterProvider.addAutoSuggest(uriBuilder, counterApi.what)
        searchCriteriaParameterProvider.addLocations(uriBuilder, counterApi.where, counterApi.locations)
        searchCriteriaParameterProvider.addRadius(uriBuilder, counterApi.radius)
        searchCriteriaParameterProvider.addRecentSearchFilters(uriBuilder, counterApi.filters)
    }

    override fun getResponseClass(): Class<ListingsCountResponse> {
        return ListingsCountResponse::class.java
    }
}
