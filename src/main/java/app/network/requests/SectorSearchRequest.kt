package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.api.SearchQuery
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider

/**
 * The legacy search, used while feature search is off: the base search parameters only, without
 * the recent-search filters that [SearchCriteriaRequest] adds.
 */
class SectorSearchRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                          searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
                          searchApi: SearchQuery, offset: Long, sortKey: String,
                          sortOrder: String,
                          shouldRequestOffersFromMainSectionOnly: Boolean)
    : SCBaseSearchRequest(requestComponentsHolder, searchCriteriaParameterProvider, searchApi,
        offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
