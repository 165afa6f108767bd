/*
 * Runs the base search request and then adds recent-search filters to its query. Every search,
 * paging and sorting argument is passed straight to SCBaseSearchRequest. Only the step that fills
 * the query is extended here.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.api.SearchQuery
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder

/**
 * The star projection accepts a pair with any first component; only the host component type is
 * fixed.
 */
class SearchCriteriaRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                            searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
                            searchApi: SearchQuery, offset: Long, sortKey: String,
                            sortOrder: String,
                            shouldRequestOffersFromMainSectionOnly: Boolean)
    : SCBaseSearchRequest(requestComponentsHolder, searchCriteriaParameterProvider, searchApi,
        offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // The base parameters are added first, and the recent-search filters from
        // searchApi.filters are then appended to the same builder.
        super.addRequestParams(uriBuilder)
        searchCriteriaParameterProvider.addRecentSearchFilters(uriBuilder, searchApi.filters)
    }
}
